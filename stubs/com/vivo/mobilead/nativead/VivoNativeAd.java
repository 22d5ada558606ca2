/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.util.AdStub;

import java.util.Collections;

public class VivoNativeAd {
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.load(params.posId,
                () -> listener.onADLoaded(Collections.singletonList(new NativeResponse(
                        "vivo广告 " + params.posId, "广告位 " + params.posId, new int[]{640, 320}, 1, 0, listener))),
                () -> listener.onNoAD(new AdError(AdStub.NO_POSITION_CODE, AdStub.NO_POSITION_MSG)));
    }
}
