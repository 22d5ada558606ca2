/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.AdStub;

// The splash presents and is dismissed straight after; an empty position id gives onNoAD.
public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        AdStub.load(params.posId, () -> {
                    listener.onADPresent();
                    AdStub.post(listener::onADDismissed);
                },
                () -> listener.onNoAD(new AdError(AdStub.NO_POSITION_CODE, AdStub.NO_POSITION_MSG)));
    }
}
