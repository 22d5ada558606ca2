/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.AdStub;
import com.vivo.mobilead.util.DensityUtils;

// A yellow express ad of the asked size (half as high as wide when no height is asked): shown (onAdShow) once it is
// attached to a window, clicked when tapped, closed by its close corner.
public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;

    VivoNativeExpressView(Context context, int widthPx, int heightPx, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        setMinimumWidth(widthPx);
        setMinimumHeight(heightPx > 0 ? heightPx : widthPx / 2);
        setBackgroundColor(0xFFFDD835);
        setOnClickListener(v -> listener.onAdClick(this));
        TextView close = AdStub.label(context, "关闭", 0xFF424242, Color.WHITE);
        close.setTextSize(9);
        close.setOnClickListener(v -> listener.onAdClose(this));
        int closeSize = DensityUtils.dp2px(context, 24);
        addView(close, new LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        addView(AdStub.label(context, "广告", Color.TRANSPARENT, Color.BLACK),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
