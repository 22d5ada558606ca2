/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.AdStub;
import com.vivo.mobilead.util.DensityUtils;

// A blank express ad: shown (onAdShow) once it is attached to a window, clicked when tapped, closed by its close corner.
public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;

    VivoNativeExpressView(Context context, int widthPx, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        setMinimumWidth(widthPx);
        setOnClickListener(v -> listener.onAdClick(this));
        View close = new View(context);
        close.setOnClickListener(v -> listener.onAdClose(this));
        int closeSize = DensityUtils.dp2px(context, 24);
        addView(close, new LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdStub.post(() -> listener.onAdShow(this));
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public int getPrice() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int reason, int winPrice) {
    }

    public void destroy() {
    }
}
