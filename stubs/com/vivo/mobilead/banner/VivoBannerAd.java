/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdStub;

// The banner is an indigo view with a word: it loads at once and is shown where the caller puts getAdView().
public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (AdStub.fails(params.posId)) {
            AdStub.post(() -> listener.onAdFailed(new VivoAdError(AdStub.NO_POSITION_CODE, AdStub.NO_POSITION_MSG)));
            return;
        }
        adView = AdStub.label(activity, "广告", 0xFF5C6BC0, Color.WHITE);
        AdStub.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
