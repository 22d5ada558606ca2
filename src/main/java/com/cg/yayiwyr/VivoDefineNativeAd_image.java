/*
 * Loads a vivo native express ad sized to a percentage of the screen width and overlays it on an
 * Activity once the SDK delivers the view. The constructor computes the width and margins, keeps
 * the margins in layoutParams and starts the load. onAdReady then wraps the express view in an
 * inflated FrameLayout inside nativeAdContainer and adds that to the Activity's content. onAdShow,
 * onAdFailed and onAdClose forward to the AdCallback, and hidead destroys the view and detaches
 * the container; the context must be an Activity because it is cast to one.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cg.agl.AdCallback;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.demo.util.Utils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.zsfz.ndnzq.vivo.R;

public class VivoDefineNativeAd_image  implements UnifiedVivoNativeExpressAdListener{

	private static final String TAG = "VivoDefineNativeAd1";
	private NativeResponse mNativeResponse;
	private Context actcontext;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private VivoNativeExpressView nativeExpressView;
	private AdCallback adCallback;
	/**
	 * Percentages of the screen: size sets the ad width, and x and y set the offsets.
	 */
	int size,x,y;
    private boolean isRegister = true;

    private boolean isAllRegister = true;
	public VivoDefineNativeAd_image(Context actcon,String id,int x,int y,int size,final AdCallback callback) {
		super();
		this.actcontext=actcon;
		this.adCallback=callback;
		this.size=size;
		this.x=x;
		this.y=y;
        if (nativeExpressView != null) {
            nativeExpressView.destroy();    
            if(nativeAdContainer != null && nativeAdContainer.getParent() != null){
            	nativeAdContainer.removeAllViews();
            	((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
            }
        }
        nativeAdContainer =new FrameLayout(actcontext);
        Utils.hideSoftInput((Activity)actcontext);
        AdParams.Builder builder = new AdParams.Builder(id);
        builder.setVideoPolicy(2);
        int screenWidth = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getHeight();
        // The express width is size percent of the screen width: a width of 1080 and size 50 give
        // 540.
        builder.setNativeExpressWidth(screenWidth*size/100);
        System.out.println(screenWidth);
        System.out.println(x);
        System.out.println(x*screenWidth/100);
        System.out.println(screenWidth*size/100);
        
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // Each margin is half of x or y percent of the screen, for example x 20 on a 1080-wide
        // screen gives 1080*20/100/2 = 108.
        layoutParams.leftMargin=x*screenWidth/100/2;
        layoutParams.topMargin=y*screenHeight/100/2;
        nativeExpressAd = new UnifiedVivoNativeExpressAd((Activity) actcontext, builder.build(), this);
        nativeExpressAd.loadAd();       
	}

	/**
	 * Field initialisers run before the constructor body, so this null does not undo the
	 * assignment made there.
	 */
	FrameLayout.LayoutParams layoutParams=null;
	@Override
	public void onAdReady(VivoNativeExpressView view) {
        Log.i(TAG, "onAdReady................");
        showTip("广告加载成功");
        if (view != null) {
            // Kept so that hidead can destroy it later.
            nativeExpressView = view;   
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
				public void onVideoError(VivoAdError error) {
		            Log.i(TAG, "onVideoError................"+error.getMsg()+":"+error.getCode());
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
            
            // Clears any earlier ad view so only the new one sits in the container.
            nativeAdContainer.removeAllViews();

	        LayoutInflater inFa = LayoutInflater.from(actcontext);
	        int	resId = R.layout.activity_native_advance_text_img_640_320_2;
	        ViewGroup vg =(ViewGroup) inFa.inflate(resId, null);
	        final FrameLayout adView = (FrameLayout) vg.findViewById(R.id.native_ad_container2);
	        
			// Detached from the inflated parent, because a View that still has a parent can't be
			// added elsewhere.
			vg.removeView(adView);
			adView.addView(nativeExpressView);
			// The same params go to the inner view and the container, so the halved margins apply
			// at both levels: for x 20 on a 1080-wide screen that is 108 twice, 216 in all.
			nativeAdContainer.addView(adView,layoutParams);
			((Activity)actcontext).addContentView(nativeAdContainer,layoutParams);
		
        }
		
	}
	/**
	 * Acts only once a view has been received, and the container is emptied and detached only if
	 * it is attached.
	 */
	public void hidead() {
		if (nativeExpressView != null) {
			nativeExpressView.destroy();    
			if(nativeAdContainer != null && nativeAdContainer.getParent() != null){
				nativeAdContainer.removeAllViews();
				((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
			}
		}
		
	}



	@Override
	public void onAdFailed(VivoAdError error) {
        Log.i(TAG, "onAdFailed................");
        showTip("广告加载失败:"+error.toString());
	    adCallback.onFailed(error.toString());
	}

	/**
	 * Set to null before the constructor body runs, then replaced there with a new FrameLayout,
	 * even though it is declared further down.
	 */
	public FrameLayout nativeAdContainer=null;
	@Override
	public void onAdClick(VivoNativeExpressView view) {
        Log.i(TAG, "onAdClick................");
        showTip("广告被点击");
	}

	@Override
	public void onAdShow(VivoNativeExpressView view) {
        Log.i(TAG, "onAdShow................");
        showTip("广告曝光");
		// Shown is reported on the SDK's exposure callback, not when the view is added.
		adCallback.onGgShow();
	}

	@Override
	public void onAdClose(VivoNativeExpressView view) {
        Log.i(TAG, "onAdClose................");
        showTip("广告被关闭");
        // Empties the container but leaves it attached to the Activity; hidead is what detaches
        // it.
        nativeAdContainer.removeAllViews();
	    adCallback.onClose(false);
	}

    /**
     * Messages go only to standard output.
     */
    protected void showTip(String msg) {
        System.out.println(msg);
    }
}
