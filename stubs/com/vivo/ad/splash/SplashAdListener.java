/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();
}
