/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.ad.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.vivo.mobilead.util.AdStub;

import java.util.Collections;
import java.util.List;

// One loaded native ad: its texts and sizes come from the load; it has no image to fetch.
public class NativeResponse {
    private final String title;
    private final String desc;
    private final int[] imgDimensions;
    private final int adType;
    private final int appStatus;
    private final NativeAdListener listener;

    public NativeResponse(String title, String desc, int[] imgDimensions, int adType, int appStatus, NativeAdListener listener) {
        this.title = title;
        this.desc = desc;
        this.imgDimensions = imgDimensions;
        this.adType = adType;
        this.appStatus = appStatus;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int[] getImgDimensions() {
        return imgDimensions;
    }

    public List<String> getImgUrl() {
        return Collections.emptyList();
    }

    public String getIconUrl() {
        return null;
    }

    public int getAdType() {
        return adType;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    public void registerView(VivoNativeAdContainer container, View clickView) {
        View.OnClickListener click = v -> listener.onClick(this);
        container.setOnClickListener(click);
        if (clickView != null) {
            clickView.setOnClickListener(click);
        }
        AdStub.post(() -> listener.onAdShow(this));
    }

    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams logoParams, View clickView) {
        registerView(container, clickView);
    }
}
