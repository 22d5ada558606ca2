/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

public interface NativeAdListener {
    void onADLoaded(List<NativeResponse> list);

    void onClick(NativeResponse response);

    void onAdShow(NativeResponse response);

    void onNoAD(AdError error);
}
