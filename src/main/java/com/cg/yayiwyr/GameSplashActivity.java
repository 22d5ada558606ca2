/*
 * Splash screen that starts the ChggManager SDK, resolves the main game activity from a stored
 * class name and runs ChggTakeValueDeal.init. It chooses the splash orientation from the screen
 * size, then after one second requests a vivo splash ad with itself as listener. With no ad it
 * moves on at once. After a dismissal, next() and the canJump flag, which onPause clears and
 * onResume sets, hold the move until the activity is in the foreground. Back and home are
 * swallowed throughout.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.cg.util.SPUtil;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class GameSplashActivity  extends Activity implements SplashAdListener{


    private static final String TAG = "SplashActivity";
    int orientation;
    Class actClass;
    public boolean canJump=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChggManager.getInstance().initsdk();
        try {
            // The class name is stored under "mainGame_Activity". A ClassNotFoundException is only
            // printed and leaves actClass null.
            String mainActivityName=SPUtil.getValue(this, "mainGame_Activity",null);
            actClass = Class.forName(mainActivityName);
            System.out.println("==actClass=="+actClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        ChggTakeValueDeal.getInstance().init(this);


        Log.d(TAG, "onCreate");
        System.out.println(TAG+" oncreate");

        int w_screen=getWindowManager().getDefaultDisplay().getWidth();
        int h_screen=getWindowManager().getDefaultDisplay().getHeight();
        System.out.println(w_screen+","+h_screen);

        // Height greater than width means portrait, and a square display counts as landscape.
        if(h_screen>w_screen){
            orientation = Configuration.ORIENTATION_PORTRAIT;
            System.out.println("\ufffd\ufffd\ufffd\ufffd");
        }else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
            System.out.println("\ufffd\ufffd\ufffd\ufffd");
        }
        System.out.println(h_screen+",,"+w_screen);
        System.out.println(",vivo_ad_splashPoId,"+ChggManager.getInstance().vivo_ad_splashPoId);

        // The Handler is bound to the looper of the thread running onCreate, so fetchSplashAD runs
        // there 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchSplashAD(GameSplashActivity.this, ChggManager.getInstance().vivo_ad_splashPoId, GameSplashActivity.this);
            }
        }, 1000);


    }


    private void fetchSplashAD(Activity activity, String posId, SplashAdListener adListener) {
        SplashAdParams.Builder splashBuilder = new SplashAdParams.Builder(posId);
        // The fetch timeout is 3000 ms, and the orientation is the one chosen in onCreate.
        splashBuilder.setFetchTimeout(3000);
        splashBuilder.setAppTitle(getApplicationName());
        splashBuilder.setAppDesc("娱乐休闲首选游戏");
        splashBuilder.setSplashOrientation(orientation);
        VivoSplashAd splashAd = new VivoSplashAd(activity, adListener, splashBuilder.build());
        splashAd.loadAd();
    }

    /**
     * Supplies the app label as the splash ad's title.
     */
    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName =
                (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * Dismissal goes through next(), so it only leaves if the activity has resumed, whereas onNoAD
     * leaves immediately.
     */
    @Override
    public void onADDismissed() {
        VADLog.d(TAG, "onADDismissed");
        System.out.println("======onADDismissed======");
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        System.out.println("======onNoAD======"+adError.getErrorCode()+adError.getErrorMsg());
        VADLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
        toNextActivity();
    }

    @Override
    public void onADPresent() {
        VADLog.d(TAG, "onADPresent");
    }

    @Override
    public void onADClicked() {
        VADLog.d(TAG, "onADClicked");
    }

    /**
     * Two-step handshake: the first call only arms canJump, and the second actually navigates.
     * After onResume has set canJump, a dismissal navigates at once. A dismissal while paused arms
     * the flag, and the next onResume calls this again to navigate.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        System.out.println("=====toNextActivity======");
        startActivity(new Intent(this, actClass));
        finish();
    }

    /**
     * Clearing canJump makes a dismissal that arrives while paused wait for the next onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("resume_canJump:"+canJump);
        // On the first resume canJump is false, so nothing happens and it is set to true, ready
        // for onADDismissed.
        if(canJump){
            System.out.println("======onResume======");
            next();
        }
        canJump=true;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home are swallowed while the splash is shown
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showTip(String txt) {
        Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
    }
}
