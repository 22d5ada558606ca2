/*
 * Loads a native express ad sized in dp from the screen and shows the SDK-rendered view centered
 * over the activity content. preload tears down any previous overlay and view on the UI thread,
 * computes the ad size and the shared layout params vlp, and starts the load. onAdReady then
 * stores the rendered view and sets isReady. Once ready, showAd either opens a bidding dialog when
 * the view carries a price above zero or goes straight to showExpressView, which wraps the view in
 * an inflated frame and adds it to the content. vlp is only created in preload, so showExpressView
 * relies on a preload having run first.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cg.agl.AdCallback;
import com.cg.agl.nativeInterface;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.demo.dialog.BiddingAdExchangeDialog;
import com.vivo.mobilead.demo.util.Utils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.zsfz.ndnzq.vivo.R;

/**
 * SDK results arrive through the listener methods, while the game side drives the ad through the
 * nativeInterface methods.
 */
public class VivoDefineNativeAd1 implements UnifiedVivoNativeExpressAdListener, nativeInterface {
    private static final String TAG = "VivoDefineNativeAd1";

    private NativeResponse mNativeResponse;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private Context actcontext;
    private boolean isRegister = true;
    private boolean isAllRegister = true;
    private AdCallback adCallback;
    String posid;
    /**
     * Recreated by each showAd; hidead, preload and onAdClose work on the latest instance.
     */
    public FrameLayout nativeAdContainer;
    /**
     * The view being shown or bid on, copied from view in showAd; hidead and preload destroy it.
     */
    private VivoNativeExpressView nativeExpressView;
    /**
     * Hides the activity's soft keyboard right away; the context must be an Activity for this cast
     * and every later one.
     */
    public VivoDefineNativeAd1(Context actcon, String id) {
        actcontext = actcon;
        posid = id;

        Utils.hideSoftInput((Activity)actcontext);
    }

    boolean isReady = false;

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        Log.i(TAG, "onAdReady................");
        showTip("广告加载成功");
        // The rendered view is only stored here; showAd copies it into nativeExpressView when it
        // is actually shown.
        view = vivoNativeExpressView;
        isReady = true;
    }
    /**
     * On the UI thread, destroys the current express view, then empties and detaches the
     * container; no new load is started.
     */
    public void hidead()
    {
        ((Activity) actcontext).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (nativeExpressView!=null )
                {
                    nativeExpressView.destroy();
                }
                if (nativeAdContainer!=null && nativeAdContainer.getParent()!=null)
                {
                    nativeAdContainer.removeAllViews();
                    ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);

                }
            }

        });
    }

    /**
     * Passes the error text to the caller if showAd has set one, then clears readiness.
     */
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.i(TAG, "onAdFailed................");
        showTip("广告加载失败:" + vivoAdError.toString());
        if (adCallback != null) {
            adCallback.onFailed(vivoAdError.toString());
        }
        isReady=false;
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        Log.i(TAG, "onAdClick................");
        showTip("广告被点击");
    }

    @Override
    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        Log.i(TAG, "onAdShow................");
        showTip("广告曝光");
        // The caller hears about the show only when the SDK reports exposure, not when showAd
        // returns.
        adCallback.onGgShow();
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        Log.i(TAG, "onAdClose................");
        showTip("广告被关闭");
        // The container is emptied but stays attached; the preload that follows removes it from
        // its parent on the UI thread and destroys the old view.
        nativeAdContainer.removeAllViews();
        adCallback.onClose(false);
        preload();

    }

    protected void showTip(String msg) {
        System.out.println(msg);
    }

    /**
     * Hands the price decision to BiddingAdExchangeDialog: a win sends the price to the view
     * unless it is 999, then shows the ad. A loss only forwards the reason and price, so nothing
     * is drawn and isReady stays true.
     */
    private void handlerBidding() {
        System.out.println("==showad1=");
        BiddingAdExchangeDialog mBiddingAdExchangeDialog = new BiddingAdExchangeDialog(actcontext);
        mBiddingAdExchangeDialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {

            @Override
            public void sendWinNotification(int price) {
                System.out.println("==price=" + price);
                if (price!=999) {
                    nativeExpressView.sendWinNotification(price);
                }
                showExpressView();
            }

            @Override
            public void sendLossNotification(int reason, int price) {
                // 对于用户选择的竞败结果，对应回调给ssp
                nativeExpressView.sendLossNotification(reason, price);
                System.out.println("==reason=" + reason);

            }

            @Override
            public int getPrice() {
                System.out.println("==getPrice=" + nativeExpressView.getPrice());
                return nativeExpressView.getPrice();
            }

        });
        mBiddingAdExchangeDialog.show();
    }
    /**
     * Teardown of the old container and view is posted to the UI thread, while the request is
     * built and loaded right away on the calling thread.
     */
    @Override
    public void preload() {         //获取广告数据
        ((Activity) actcontext).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (nativeAdContainer!=null && nativeAdContainer.getParent()!=null)
                {

                    if( nativeAdContainer!=null)
                    {
                        nativeAdContainer.removeAllViews();

                    }
                    ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);

                }
                if (nativeExpressView!=null )
                {
                    nativeExpressView.destroy();
                }
            }

        });
        // Cleared before the new request so a showAd during loading takes the reload branch.
        isReady = false;
        AdParams.Builder builder = new AdParams.Builder(posid);
        builder.setVideoPolicy(2);
        WindowManager wm = (WindowManager)actcontext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Pixels are divided by density to get dp, e.g. 1080x2340 px at density 3 gives 360x780
        // dp.
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;


        // express ad size is given in dp
        int screenWidth   = (int) (width / density);
        int screenHeight  = (int) (height / density);
        System.out.println(screenWidth + ";" + screenHeight);
        // In portrait the ad spans the full dp width with a height of 4/5 of it, e.g. 360 wide
        // gives 360x288. In landscape the screen height is used as the width, so 360 high also
        // gives 360x288.
        if (screenHeight>screenWidth)
        {
            int swh =screenWidth*4/4;
            System.out.println(swh);
            builder.setNativeExpressWidth(swh);
            builder.setNativeExpressHegiht(swh*4/5);
            // Stored in vlp for showExpressView, which applies it both to the inner frame and to
            // the outer container.
            vlp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            int swh1 = screenHeight;
            System.out.println(swh1);

            builder.setNativeExpressWidth(swh1);
            builder.setNativeExpressHegiht(swh1*4/5);
            vlp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        vlp.gravity = Gravity.CENTER;
        // A new ad object is created on every preload, with this as its listener.
        nativeExpressAd = new UnifiedVivoNativeExpressAd((Activity) actcontext, builder.build(), this);
        nativeExpressAd.loadAd();
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void showAd(AdCallback callback) {
        adCallback = callback;
        // Without a ready ad this only starts a load; the caller gets no show event and must call
        // showAd again later.
        if (!isReady) {
            System.out.println("==ad not load== reload=");
            preload();
            return;
        }
        System.out.println("==showAd=");
        // The container is created before choosing between bidding and direct display, so both
        // paths draw into it.
        nativeAdContainer = new FrameLayout(actcontext);

        if(view != null)
        {
            nativeExpressView = view;
            // A price above zero routes the ad through the bidding dialog, and display waits for
            // its win result.
            if ( nativeExpressView != null && nativeExpressView.getPrice() > 0)
            {
                handlerBidding();
                return;
            }
            System.out.println("==showad1=");
            showExpressView();
        }

    }

    FrameLayout.LayoutParams vlp = null;
    VivoNativeExpressView view;
    /**
     * On the UI thread, detaches the express view from any earlier parent before nesting it, since
     * a view can have only one parent.
     */
    void showExpressView()
    {
        ((Activity) actcontext).runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if (nativeExpressView!=null  && nativeExpressView.getParent()!=null)
                {

                    ((ViewGroup) nativeExpressView.getParent()).removeView(nativeExpressView);

                }


                // The media listener only logs video events.
                nativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        Log.i(TAG, "onVideoStart................");
                    }

                    @Override
                    public void onVideoPause() {
                        Log.i(TAG, "onVideoPause................");
                    }

                    @Override
                    public void onVideoPlay() {
                        Log.i(TAG, "onVideoPlay................");
                    }

                    @Override
                    public void onVideoError(VivoAdError vivoAdError) {
                        Log.i(TAG, "onVideoError................" + vivoAdError.getMsg() + ":" + vivoAdError.getCode());
                    }

                    @Override
                    public void onVideoCompletion() {
                        Log.i(TAG, "onVideoCompletion................");
                    }

                    @Override
                    public void onVideoCached() {
                        Log.i(TAG, "onVideoCached................");
                    }
                });

                // The container is emptied, the inflated frame holding the express view is added
                // with vlp, and the container joins the activity content with the same params.
                nativeAdContainer.removeAllViews();
                ViewGroup vg = (ViewGroup) LayoutInflater.from(actcontext).inflate(R.layout.activity_native_advance_text_img_640_320_2, null);
                FrameLayout adView = (FrameLayout) vg.findViewById(R.id.native_ad_container2);
                vg.removeView(adView);
                adView.addView(nativeExpressView);
                nativeAdContainer.addView(adView,vlp);
                ((Activity) actcontext).addContentView(nativeAdContainer, vlp);

                System.out.println("=adView=showAd=");
                // Clearing isReady here makes the stored view single-use, so a later showAd
                // reloads instead of reusing it.
                isReady = false;
            }

        });
    }
}
