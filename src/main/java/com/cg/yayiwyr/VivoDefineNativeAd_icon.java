/*
 * Shows one vivo native ad as a small square overlay on an Activity, placed and sized as
 * percentages of the screen. The constructor starts the load at once. The SDK then calls
 * onADLoaded, which keeps the first response and calls showAd, while onNoAD reports failure
 * through the AdCallback. showAd inflates the ad layout into a new FrameLayout added over the
 * Activity's content, fills in the title, description, button and image, and registers the views
 * with the response. The close view and hidead both detach that FrameLayout, and the context must
 * be an Activity because it is cast to one throughout.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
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
import com.squareup.picasso.Picasso;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.zsfz.ndnzq.vivo.R;

import java.util.List;

public class VivoDefineNativeAd_icon implements NativeAdListener{
    private static final String TAG = "NativeAdvance640X320Activity";
    /**
     * Cast to Activity for the SDK, the window metrics and addContentView, so it must be an
     * Activity instance.
     */
    private Context actcontext;
    private AQuery mAQuery;
    /**
     * Set only by onADLoaded; showAd does nothing while it is null.
     */
    private NativeResponse mNativeResponse;
    VivoNativeAd mVivoNativeAd;
    
	private AdCallback adCallback;
	/**
	 * x and y are the left and top offsets and size is the square's side, each as a percentage of
	 * the screen, applied in showAd.
	 */
	int x,y,size;
    
    /**
     * Together with isAllRegister, chooses how showAd registers views; as initialised, both are
     * true, so the install button is passed along with the ad view.
     */
    private boolean isRegister = true;

    private boolean isAllRegister = true;

	public VivoDefineNativeAd_icon(Context actcon,String id,int x,int y,int size,final AdCallback callback) {
		super();
		this.actcontext=actcon;
		this.adCallback=callback;
		this.x=x;
		this.y=y;
		this.size=size;
        // 初始化AQ
        mAQuery = new AQuery(actcontext);

        // The ad position id is the only parameter given to the builder, and loading starts here,
        // so the listener callbacks can arrive any time after construction.
        NativeAdParams.Builder
                builder = new NativeAdParams.Builder(id);
        mVivoNativeAd = new VivoNativeAd((Activity) actcontext,
                builder.build(), this);
        mVivoNativeAd.loadAd();

	}
	
	/**
	 * Detaches the overlay if it is attached and keeps the response, so showAd can rebuild the
	 * overlay; it does nothing when no overlay is shown.
	 */
	public void hidead() {
		if(this.nativeAdContainer != null&&this.nativeAdContainer.getParent()!=null) {
			((ViewGroup)this.nativeAdContainer.getParent()).removeView(this.nativeAdContainer);
		}				
	}

	/**
	 * The overlay currently added to the Activity; each showAd call replaces it with a new
	 * FrameLayout.
	 */
	public FrameLayout nativeAdContainer;
	public void showAd() {
		System.out.println("==showAd==");
		if (mNativeResponse != null) {
			int screenWidth = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getWidth();
			int screenHeight = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getHeight();
			// A previous overlay is detached first so repeated calls don't stack copies on screen.
			if(nativeAdContainer != null&&nativeAdContainer.getParent()!=null) {
				((ViewGroup)nativeAdContainer.getParent()).removeView(nativeAdContainer);
			}
			nativeAdContainer = new FrameLayout(actcontext);
			FrameLayout.LayoutParams layoutParams;
			// Side of the square in pixels, about size percent of the screen width with integer
			// division: a width of 1080 and size 20 give 1080*12*20/100/12 = 216.
			int swh=screenWidth*12*size/100/12;
            // Both orientations get the same square params.
            if (screenHeight > screenWidth) {
            	layoutParams = new FrameLayout.LayoutParams(swh, swh);      	
            }else {
            	layoutParams = new FrameLayout.LayoutParams(swh, swh);   
            }
            // The margins place the square at x and y percent of the screen: x 10 on a 1080-wide
            // screen gives a left margin of 108.
            layoutParams.leftMargin=x*screenWidth/100;
            layoutParams.topMargin=y*screenHeight/100;

			LayoutInflater inFa = LayoutInflater.from(actcontext);
	        int resId = R.layout.activity_native_advance_text_img_640_320_icon;
	        ViewGroup	vg =(ViewGroup) inFa.inflate(resId, null);
	        final VivoNativeAdContainer adView = (VivoNativeAdContainer) vg.findViewById(R.id.native_ad_container1);
			// The container is detached from its inflated parent first, because a View that still
			// has a parent can't be added to another ViewGroup.
			vg.removeView(adView);
	        nativeAdContainer.addView(adView);
			((Activity)actcontext).addContentView(nativeAdContainer, layoutParams);
	        final ImageView ivImage = (ImageView) adView.findViewById(R.id.img_iv1);
	        final TextView tvAppDesc = (TextView) adView.findViewById(R.id.desc_tv1);
	        final TextView tvAppTitle = (TextView) adView.findViewById(R.id.title_tv1);
	        final Button btnInstall = (Button) adView.findViewById(R.id.click_bn1);
	        // Looked up through the overlay after the ad container was moved into it; clicking it
	        // removes the overlay on the UI thread and reports onClose(false).
	        View unlike= nativeAdContainer.findViewById(R.id.close_iv1);
	        unlike.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						System.out.println("===unlike=");
						((Activity)actcontext).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								((ViewGroup)nativeAdContainer.getParent()).removeView(nativeAdContainer);
							}});
				        adCallback.onClose(false);
					}});
	        // The image height depends on the ImageView's measured width, so the sizing waits for
	        // the first layout pass and then removes the listener so it runs only once; the API 16
	        // check picks the method name that level offers.
	        adView.getViewTreeObserver().addOnGlobalLayoutListener(
	                new ViewTreeObserver.OnGlobalLayoutListener() {
	                    @Override
	                    public void onGlobalLayout() {
	                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	                            adView.getViewTreeObserver()
	                                    .removeOnGlobalLayoutListener(this);
	                        } else {
	                            adView.getViewTreeObserver()
	                                    .removeGlobalOnLayoutListener(this);
	                        }
	                        int bitmapWidth = mNativeResponse
	                                .getImgDimensions()[0];
	                        int bitmapHeight = mNativeResponse
	                                .getImgDimensions()[1];
	                        float imageViewWidth = ivImage.getMeasuredWidth();
	                        
	            			int screenWidth = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getWidth();
	            			int screenHeight = ((Activity)actcontext).getWindowManager().getDefaultDisplay().getHeight();
	                        // In landscape, the width used for the ratio is capped at half the
	                        // screen width.
	                        if (screenWidth > screenHeight) {
	                            if (imageViewWidth > screenWidth / 2) {
	                                imageViewWidth = screenWidth / 2;
	                            }
	                        }
	                        int imageViewHeight = 0;
	                        // The height follows the bitmap's aspect ratio: a 200-pixel-wide view
	                        // and a 640x320 image give 200/640*320 = 100.
	                        float aspectRatio = imageViewWidth / bitmapWidth;
	                        float imgHeight = aspectRatio * bitmapHeight;
	                        try {
	                            imageViewHeight = Math.round(imgHeight);
	                        } catch (Exception e) {
	                            e.printStackTrace();
	                        }

	                        // Capped at half the screen height, whatever the ratio gives.
	                        if (imageViewHeight > screenHeight / 2) {
	                            imageViewHeight = screenHeight / 2;
	                        }

	                        RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) ivImage
	                                .getLayoutParams();
	                        ps.height = imageViewHeight;
	                        ivImage.setLayoutParams(ps);
	                        System.out.println(mNativeResponse.getImgUrl());
	                        // 加载网图
	                        if (mNativeResponse.getImgUrl() != null && !mNativeResponse.getImgUrl().isEmpty()) {
	                        	Picasso.with(actcontext)
	                                    .load(mNativeResponse.getImgUrl()
	                                            .get(0)).noFade().into(ivImage);
	                        }
	                    }
	                });

	        
	        // A null description or title is shown as empty text.
	        tvAppDesc.setText(mNativeResponse.getDesc() == null ? "" : mNativeResponse.getDesc());
	        tvAppTitle.setText(mNativeResponse.getTitle() == null ? "" : mNativeResponse.getTitle());
	        // For the VAdType.AD_RPK type the button is hidden; otherwise setButton picks its
	        // background from the app status.
	        if (mNativeResponse.getAdType() == VAdType.AD_RPK) {
	            btnInstall.setVisibility(View.GONE);
	        } else {
	            setButton(btnInstall);
	        }
	        // Registers the ad view with the response; the two-argument form also passes the
	        // install button.
	        if (isAllRegister) {
	            if (isRegister) {
	            	mNativeResponse.registerView(adView, btnInstall);
	                // 需要添加监听处理的View
	            } else {
	            	mNativeResponse.registerView(adView, null, null);
	            }
	        }
	        // Reported after the views are built and registered, whether or not the image has
	        // loaded yet.
	        adCallback.onGgShow();
		}
	}
	
    private void setButton(Button btn_adInstall) {
        // Status 0 gets bg_install_btn, 1 gets bg_open_btn, and any other value gets
        // bg_detail_btn.
        switch (mNativeResponse.getAPPStatus()) {
            case 0:
                btn_adInstall.setBackgroundDrawable(actcontext.
                        getApplicationContext().getResources()
                        .getDrawable(R.drawable.bg_install_btn));
                break;
            case 1:
                btn_adInstall.setBackgroundDrawable(actcontext.
                        getApplicationContext()
                        .getResources()
                        .getDrawable(R.drawable.bg_open_btn));
                break;
            default:
                btn_adInstall.setBackgroundDrawable(actcontext.
                        getApplicationContext()
                        .getResources()
                        .getDrawable(R.drawable.bg_detail_btn));
        }
    }

	@Override
	public void onADLoaded(List<NativeResponse> nativeResponses) {
        	// Only the first response is used; a null or empty list, or a null first item, is only
        	// logged, and the callback gets no failure.
        	if(nativeResponses != null && nativeResponses.size() > 0 && nativeResponses.get(0) != null){
                System.out.println("===onADLoaded===");
                mNativeResponse = nativeResponses.get(0);
                showAd();
                
        	}else{
        			System.out.println("NOADReturn");
        	}
	}	
	

	/**
	 * Clicks are not forwarded to the AdCallback.
	 */
	@Override
	public void onClick(NativeResponse nativeResponse) {
	}

	@Override
	public void onAdShow(NativeResponse nativeResponse) {
		System.out.println("onAdShow");
	}

	@Override
	public void onNoAD(AdError adError) {
        // Guarded so that a null callback skips the report.
        if(adCallback != null){
    	    adCallback.onFailed("加载原生广告失败,错误码："+adError.getErrorCode()+","+adError.getErrorMsg());
        }
	}

	
}
