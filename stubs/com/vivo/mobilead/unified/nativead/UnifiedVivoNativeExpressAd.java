/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.AdStub;
import com.vivo.mobilead.util.DensityUtils;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike vivo's SDK, which requests ads from its server, this stub builds the view locally
        // for any non-empty position id.
        AdStub.load(params.getPositionId(),
                () -> listener.onAdReady(new VivoNativeExpressView(activity,
                        DensityUtils.dp2px(activity, params.getNativeExpressWidth()),
                        DensityUtils.dp2px(activity, params.getNativeExpressHeight()), listener)),
                () -> listener.onAdFailed(new VivoAdError(AdStub.NO_POSITION_CODE, AdStub.NO_POSITION_MSG)));
    }
}
