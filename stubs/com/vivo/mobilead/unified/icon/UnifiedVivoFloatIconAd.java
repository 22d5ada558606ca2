/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.AdStub;

// The float icon is a small teal view with a word, placed on the activity at x, y.
public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.load(params.getPositionId(), listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdStub.NO_POSITION_CODE, AdStub.NO_POSITION_MSG)));
    }

    public void showAd(Activity activity, int x, int y) {
        int size = activity.getResources().getDisplayMetrics().widthPixels / 8;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        lp.leftMargin = x;
        lp.topMargin = y;
        View icon = AdStub.label(activity, "广告", 0xFF00838F, Color.WHITE);
        icon.setOnClickListener(v -> listener.onAdClick());
        activity.addContentView(icon, lp);
        AdStub.post(listener::onAdShow);
    }
}
