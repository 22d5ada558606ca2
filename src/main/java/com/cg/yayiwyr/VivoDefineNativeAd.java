/*
 * Loads one native ad through the ad SDK and draws it as a centered overlay built from an inflated
 * layout. preload creates a VivoNativeAd with this object as listener, and onADLoaded keeps the
 * first response and sets isReady. showAd needs isReady to be set before it builds anything;
 * otherwise it only starts another load and returns. Each show clears isReady so a response is
 * drawn once, adds a fresh FrameLayout to the activity content, fills it from the response and
 * registers the views. The context is cast to Activity in several places, so it must be one.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.cg.agl.AdCallback;
import com.cg.agl.nativeInterface;
import com.squareup.picasso.Picasso;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.zsfz.ndnzq.vivo.R;

import java.util.List;

public class VivoDefineNativeAd implements NativeAdListener , nativeInterface {
    private static final String TAG = "NativeAdvance640X320Activity";

    private NativeResponse mNativeResponse;
    private Context actcontext;
    /**
     * Neither flag is changed anywhere in this class, so showAd always takes the
     * registerView(adView, btnInstall) branch.
     */
    private boolean isRegister = true;
    private boolean isAllRegister = true;
    /**
     * Set by each showAd; onNoAD checks it for null because a load started by preload alone can
     * fail before any showAd.
     */
    private AdCallback adCallback;
    private AQuery mAQuery;
    VivoNativeAd mVivoNativeAd;
    String posid;
    /**
     * Holds the overlay of the latest showAd; it is replaced on each show, so hidead and the close
     * handler only act on the most recent one.
     */
    public FrameLayout nativeAdContainer;
     /**
      * The context is kept and later cast to Activity, so any other Context fails at the first
      * preload or showAd.
      */
     public VivoDefineNativeAd(Context actcon , String id)
    {
        actcontext = actcon;
        posid = id;

        mAQuery = new AQuery(actcontext);

    }
    /**
     * Set only by onADLoaded with a usable first response, and cleared on no-fill or when showAd
     * consumes the response.
     */
    boolean isReady =false;
    @Override
    public void preload() {

        NativeAdParams.Builder builder = new NativeAdParams.Builder(posid);
        mVivoNativeAd = new VivoNativeAd((Activity) actcontext, builder.build(), this);
        mVivoNativeAd.loadAd();
    }

    @Override
    public void showAd(AdCallback callback) {
        adCallback=callback;
        System.out.println("==showAd==");
        // Without a loaded ad nothing is shown and the callback gets no show event; the caller
        // must call showAd again once isReady turns true.
        if (!isReady)
        {
            System.out.println("==ad not load== reload=");
            preload();

            return;
        }
        if(mNativeResponse==null)
        {
            return;
        }
        // Clearing the flag before drawing sends a second showAd without a new load to the reload
        // branch instead of drawing the same response twice.
        isReady=false;
        // Removes the previous overlay so repeated shows do not stack containers in the content
        // view.
        if (nativeAdContainer != null && nativeAdContainer.getParent() != null) {
            ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);

        }
        nativeAdContainer = new FrameLayout(actcontext);

        System.out.println("==onshow==");

        int screenWidth = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getHeight();


        FrameLayout.LayoutParams vlp;
        // The overlay width is three quarters of the shorter screen side, e.g. 1080 px wide in
        // portrait gives 810 px; the height follows the content.
        if (screenHeight>screenWidth)
        {
            int swh =screenWidth*3/4;
            vlp = new FrameLayout.LayoutParams(
                    swh, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        else
        {int swh =screenHeight*3/4;
            vlp = new FrameLayout.LayoutParams(
                    swh, FrameLayout.LayoutParams.WRAP_CONTENT);

        }

        vlp.gravity = Gravity.CENTER;
        // The layout is inflated without a parent and the ad container is detached from it, so it
        // can go into the new FrameLayout that is added with the centered params.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(actcontext).inflate(R.layout.activity_native_advance_text_img_640_320_1, null);
        final VivoNativeAdContainer adView = (VivoNativeAdContainer) vg.findViewById(R.id.native_ad_container1);
        vg.removeView(adView);
        nativeAdContainer.addView(adView);
        ((Activity)actcontext).addContentView(nativeAdContainer, vlp);
        final ImageView ivImage = (ImageView) adView.findViewById(R.id.img_iv1);
        final TextView tvAppDesc = (TextView) adView.findViewById(R.id.desc_tv1);
        TextView tvAppTitle = (TextView) adView.findViewById(R.id.title_tv1);
        Button btnInstall = (Button) adView.findViewById(R.id.click_bn1);

        // Tapping the close view removes the overlay on the UI thread and starts the next load,
        // and the caller is told with onClose(false).
        View unlike = nativeAdContainer.findViewById(R.id.close_iv1);
        unlike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                System.out.println("===unlike=");
                ((Activity) actcontext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ((ViewGroup)nativeAdContainer.getParent()).removeView(nativeAdContainer);

                        preload();
                    }

                });
                adCallback.onClose(false);


            }
        });
        // The image height needs the measured width, so it is computed after the first layout
        // pass; the listener removes itself so it runs only once.
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                int bitmapWidth = mNativeResponse.getImgDimensions()[0];
                int bitmapHeight = mNativeResponse.getImgDimensions()[1];

                float imageViewWidth = ivImage.getMeasuredWidth();
                int screenWidth = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getWidth();
                int screenHeight = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getHeight();
                // In landscape the image width is capped at half the screen width.
                if (screenWidth>screenHeight && imageViewWidth >screenWidth/2)
                {
                    imageViewWidth = screenWidth/2;
                }

                // keep the image's aspect ratio for the measured width
                float imageViewHeight = imageViewWidth / bitmapWidth * bitmapHeight;
                // E.g. a measured width of 540 and a 640x320 image give 540 / 640 * 320 = 270; on
                // a 1920x1080 landscape screen a 1200 wide view is cut to 960, giving 480, under
                // the 540 cap.
                int IHeight=0;
                try {
                    IHeight = Math.round(imageViewHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (IHeight>screenHeight/2)
                {
                    IHeight = screenHeight/2;
                }

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
                lp.height =IHeight;
                ivImage.setLayoutParams(lp);
                System.out.println(mNativeResponse.getImgUrl());
                // Only the first URL is loaded, and only when the list is non-null and non-empty.
                if (mNativeResponse.getImgUrl() != null && !mNativeResponse.getImgUrl().isEmpty()) {
                    Picasso.with(actcontext).load(mNativeResponse.getImgUrl().get(0)).noFade().into(ivImage);

                }
            }

        });


        String description = mNativeResponse.getDesc();
        tvAppDesc.setText(description == null ? "" : description);
        String app_title = mNativeResponse.getTitle();
        tvAppTitle.setText(app_title == null ? "" : app_title);

        // For the AD_RPK type the button is hidden; every other type gets a background chosen from
        // the app status.
        int adType = mNativeResponse.getAdType();
        if (adType == VAdType.AD_RPK) {
            btnInstall.setVisibility(View.GONE);
        } else {
            setButton(btnInstall);
        }

        if (isAllRegister) {
            if (isRegister) {
                mNativeResponse.registerView(adView, btnInstall);
            } else {
                mNativeResponse.registerView(adView, null, null);
            }
        }
        // The show event is reported here, right after drawing, and not from the SDK's onAdShow
        // callback, which only logs.
        callback.onGgShow();

    }

    @Override
    public boolean isReady() {
        return  isReady;
    }

    /**
     * Only detaches the overlay and starts no load; since showAd already cleared isReady, the next
     * showAd reloads unless preload is called first.
     */
    @Override
    public void hidead() {
        if (nativeAdContainer!=null && nativeAdContainer.getParent()!=null)
        {
            ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);

        }
    }

    /**
     * Status 0 gets the install background, 1 the open background, and any other value the detail
     * background.
     */
    private void setButton(Button btn_adInstall) {
        int btn_status = mNativeResponse.getAPPStatus();
        switch (btn_status) {
            case 0:

                btn_adInstall.setBackgroundDrawable(actcontext.getApplicationContext().getResources().getDrawable(R.drawable.bg_install_btn));
                break;
            case 1:

                btn_adInstall.setBackgroundDrawable(actcontext.getApplicationContext().getResources().getDrawable(R.drawable.bg_open_btn));
                break;
            default:

                btn_adInstall.setBackgroundDrawable(actcontext.getApplicationContext().getResources().getDrawable(R.drawable.bg_detail_btn));
                break;
        }
    }


    @Override
    public void onADLoaded(List<NativeResponse> list) {
        // Only the first response is kept; a null or empty list is treated as no fill but, unlike
        // onNoAD, does not call the failure callback.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            System.out.println("===onADLoaded===");
            mNativeResponse = list.get(0);
            isReady=true;
        } else {
            System.out.println("NOADReturn");
            isReady=false;
        }
    }

    @Override
    public void onClick(NativeResponse nativeResponse) {
    }

    @Override
    public void onAdShow(NativeResponse nativeResponse) {
        System.out.println("onAdShow");

    }

    /**
     * Reports the SDK error code and message to the caller, if showAd has set one.
     */
    @Override
    public void onNoAD(AdError adError) {

        isReady=false;
        if (adCallback!=null)
        {
            adCallback.onFailed("加载原生广告失败," + "错误码：" + adError.getErrorCode() + "," + adError.getErrorMsg());
        }
    }
}
