/*
 * Wraps a vivo interstitial ad behind nativeInterface with a load-then-show cycle. preload builds
 * a new ad on the UI thread and loads it, and the listener sets isReady when the ad loads, clears
 * it on failure and starts a new load after each close. showAd stores the callback and shows the
 * ad only when it is ready; otherwise it just starts another load.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.content.Context;

import com.cg.agl.AdCallback;
import com.cg.agl.nativeInterface;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInsertAd implements nativeInterface{
    private Context actcontext;
    VivoInterstitialAd iad;
    /**
     * Written from the SDK listener and read by isReady and showAd.
     */
    boolean isReady = false;
    String posid;
    private AdCallback adCallback;
    
    public VivoInsertAd(Context actcon,String id) {
        this.actcontext = actcon;
        this.posid=id;
    }
    
	@Override
	public boolean isReady() {
		return isReady;
	}

	@Override
	public void hidead() {
		
	}
	
    @Override
    public void preload() {
	    ((Activity)actcontext).runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
		        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(posid);
		        iad = new VivoInterstitialAd((Activity)actcontext, builder.build(),new IAdListener(){
		            @Override
		            public void onAdClick() {
		                
		            }
		            @Override
		            public void onAdClosed() {
		                adCallback.onClose(false);
		                // Starts the next load right after a close, so a later showAd can find it
		                // ready.
		                preload();
		            }
		            @Override
		            public void onAdFailed(VivoAdError adError) {
		            	System.out.println("-----------------VivoAdError"+adError.getErrorCode()+",msg"+adError.getErrorMsg());
		            	isReady=false;
		            	if(adCallback!=null){
		            	    adCallback.onFailed("加载插屏广告失败,错误码："+adError.getErrorCode()+","+adError.getErrorMsg());
		            	}
		            }
		            @Override
		            public void onAdReady() {
		            	isReady=true;
		            }
		            @Override
		            public void onAdShow() {
		                adCallback.onGgShow();
		            }
		        });
		        
		        iad.load();
	        }
	    });
		
	}

	@Override
	public void showAd(AdCallback callback) {
		adCallback=callback;
        if (isReady) {
            // Cleared before showing, so a second call made before the next load finishes starts a
            // load instead of reshowing.
            isReady=false;
            iad.showAd();
        } else {
        	// When the ad is not ready nothing is shown on this call; the caller must call again
        	// after the load completes.
        	preload();
        }
	}

}
