/*
 * Connects a host game's ad calls to the vivo ad SDK. appInit reads position IDs,
 * screen-percentage offsets and meta-data from the app's resources, initsdk configures the SDK,
 * and activityInit stores the Activity, measures the screen, schedules the floating icon and
 * preloads the interstitial pool. Each ad request (fa/fa_type, showBanner, showRewardVideo,
 * nativeCpingObg) runs on that Activity's UI thread and relays SDK events to the caller's
 * AdCallback. onPause starts a thread that counts seconds spent in the background, and onResume
 * hides open interstitials and can relaunch GameSplashActivity. appInit must run before
 * activityInit, and activityInit before any show call, because they fill applicationContext and
 * context.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cg.agl.AdCallback;
import com.cg.agl.MchGGinterface;
import com.cg.agl.ReturnCallback;
import com.cg.agl.nativeInterface;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.demo.BuildConfig;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import java.util.List;

public class ChggManager implements MchGGinterface {
    /**
     * Lazily created shared object; because the constructor also writes this field, getInstance
     * returns whichever ChggManager was constructed last.
     */
    private static ChggManager instance = null;
    public static ChggManager getInstance() {
        if(instance == null) {
            instance = new ChggManager();
        }
        return instance;
    }

    /**
     * Any direct construction replaces the object that getInstance hands out, so only one
     * manager's state is reachable through the static accessor.
     */
    public ChggManager() {
        instance = this;
    }

    /**
     * Set in appInit; getResId and initsdk read it, and initsdk casts it back to Application.
     */
    Context applicationContext;

    /**
     * Ad position IDs; each stays empty until appInit copies it from the string resource of the
     * matching name.
     */
    public String vivo_ad_appId = "";
    public String vivo_ad_splashPoId = "";
    public String vivo_ad_bannerPosId= "";
    public String vivo_ad_insertPosId= "";
    public String vivo_ad_insertPosId_icon= "";
    public String vivo_ad_bannerPosId_1= "";
    public String vivo_ad_insertPosId_1= "";
    public String vivo_ad_videoPosId= "";

    /**
     * BannerAD_Y of 0 pins the banner to the top and any other value pins it to the bottom;
     * BannerAD_X is a landscape left margin as a percent of screen width, with 0 meaning the
     * default of 25 percent.
     */
    public int BannerAD_Y=0;
    public int BannerAD_X=0;

    /**
     * Float-icon position as percentages of screen width and height, converted to pixels in
     * activityInit; for example icon_x 10 on a 1080-pixel-wide screen gives 108.
     */
    public int icon_x=0;
    public int icon_y=0;

    String TAG="VivoLog:";

    @Override
    public void appInit(Application app){
        applicationContext=app;


        // Every named string resource must exist: getIdentifier yields 0 for a missing name and
        // getString(0) throws Resources.NotFoundException, which is outside the try and leaves
        // appInit early.
        vivo_ad_appId =applicationContext.getResources().getString(getResId("APPID","string"));
        vivo_ad_splashPoId =applicationContext.getResources().getString(getResId("SPLASH_POS_ID","string"));
        vivo_ad_bannerPosId =applicationContext.getResources().getString(getResId("BannerID","string"));
        vivo_ad_insertPosId =applicationContext.getResources().getString(getResId("InsertADID","string"));
        vivo_ad_insertPosId_icon =applicationContext.getResources().getString(getResId("InsertADID_icon","string"));

        vivo_ad_videoPosId =applicationContext.getResources().getString(getResId("VIDEO_POS_ID","string"));

        vivo_ad_bannerPosId_1 =applicationContext.getResources().getString(getResId("BannerID_1","string"));
        vivo_ad_insertPosId_1 =applicationContext.getResources().getString(getResId("InsertADID_1","string"));

        // These four resources must hold integer text; anything else makes Integer.valueOf throw
        // NumberFormatException out of appInit.
        BannerAD_Y =Integer.valueOf(applicationContext.getResources().getString(getResId("BannerAD_Y","string")));
        BannerAD_X =Integer.valueOf(applicationContext.getResources().getString(getResId("BannerAD_X","string")));

        icon_x=Integer.valueOf(applicationContext.getResources().getString(getResId("icon_x","string")));
        icon_y=Integer.valueOf(applicationContext.getResources().getString(getResId("icon_y","string")));

        // Bundle.getInt returns 0 for a missing key, so insert_type and splashRepeat fall back to
        // 0; a missing InsertIdArr key gives null, split throws, and the catch leaves InsertIdArr
        // null, which preLoadInsert needs to be set.
        try {
            ApplicationInfo applicationInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            insert_type=applicationInfo.metaData.getInt("insert_type");
            splashRepeat=applicationInfo.metaData.getInt("splashRepeat");
            // Semicolon-separated list; for example "a;b;c" gives three IDs addressed by index 0
            // to 2 in fa_type and cycled through by fa.
            InsertIdArr=applicationInfo.metaData.getString("InsertIdArr").split(";");
            System.out.println("===insert_type======"+insert_type);
            System.out.println("===splashRepeat======"+splashRepeat);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks up a resource ID by name and type in the app's own package, returning 0 when none
     * matches; it needs applicationContext, so it only works once appInit has started.
     */
    public int getResId(String name,String t){
        System.out.println("applicationContext"+applicationContext);
        int id=applicationContext.getResources().getIdentifier(name,t,applicationContext.getPackageName());
        return id;
    }
    /**
     * Meta-data flag; only the value 1 lets onResume relaunch the splash screen.
     */
    int splashRepeat=0;
    /**
     * Builds the SDK config from vivo_ad_appId, so appInit must have run first. The custom
     * controller allows location, phone state, Wi-Fi state and external writes while supplying no
     * location or IMEI of its own. The init outcome is only logged; nothing here waits for it or
     * retries.
     */
    public void initsdk(){
        Log.i(TAG, "=====现在放到开屏里初始化====VIVOAD==init."+vivo_ad_appId);
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(vivo_ad_appId)
                .setDebug(BuildConfig.DEBUG)
                .setCustomController(new VCustomController() {

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                }).build();

        VivoAdManager.getInstance().init((Application) applicationContext, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });

    }
    /**
     * context is the Activity given to activityInit, and every UI-thread post and ad constructor
     * casts it to Activity. screenOrientation is 0 for portrait and 1 for landscape, which
     * includes square screens.
     */
    Context context;
    int screenOrientation;
    int screenWidth;
    int screenHeight;
    @Override
    public void activityInit(Activity app){
        context=app;
        // Width and height are captured once here; showBanner measures again, but its landscape
        // left margin still uses screenWidth from this call.
        screenWidth=app.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight=app.getWindowManager().getDefaultDisplay().getHeight();

        //屏幕是竖屏还是 横屏
        if (screenHeight > screenWidth) {
            //竖屏游戏，广告适配使用竖屏广告
            screenOrientation = 0;
        } else {
            //横屏游戏，广告适配使用横屏广告
            screenOrientation = 1;
        }
        // Handler() binds to the calling thread's Looper, so activityInit must run on a thread
        // that has one; the icon request fires 2000 ms later.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Multiplying before dividing keeps integer percentages from truncating to 0;
                // icon_y 20 on a 1920-pixel-high screen gives 384.
                showFloatIcon(icon_x*screenWidth/100, icon_y*screenHeight/100);

            }
        }, 2000);

        preLoadInsert();
    }

    /**
     * Parallel arrays: slot i of insertAdArr holds the ad built for InsertIdArr[i].
     */
    String [] InsertIdArr;
    nativeInterface insertAdArr[];

    /**
     * Selects the interstitial implementation: 0 builds VivoDefineNativeAd1, 1 builds
     * VivoDefineNativeAd, and 2 builds VivoInsertAd.
     */
    int insert_type=0;
    /**
     * Allocates one slot per configured ID, then builds and preloads an ad for each slot plus
     * insertAd for vivo_ad_insertPosId. With any other insert_type the slots stay null, so fa_type
     * later shows nothing and fires no callback for them.
     */
    public void preLoadInsert(){
        insertAdArr=new nativeInterface[InsertIdArr.length];
        if(insert_type==0){
            insertAd = new VivoDefineNativeAd1(context, vivo_ad_insertPosId);
            for(int i=0;i<insertAdArr.length;i++){
                insertAdArr[i] = new VivoDefineNativeAd1(context, InsertIdArr[i]);
                insertAdArr[i].preload();
            }
            insertAd.preload();
        }
        else if(insert_type==1){
            insertAd = new VivoDefineNativeAd(context, vivo_ad_insertPosId);
            for(int i=0;i<insertAdArr.length;i++){
                insertAdArr[i] = new VivoDefineNativeAd(context, InsertIdArr[i]);
                insertAdArr[i].preload();
            }
            insertAd.preload();
        }
        else if(insert_type==2){
            insertAd = new VivoInsertAd(context, vivo_ad_insertPosId);
            for(int i=0;i<insertAdArr.length;i++){
                insertAdArr[i] = new VivoInsertAd(context, InsertIdArr[i]);
                insertAdArr[i].preload();
            }
            insertAd.preload();
        }
        else{
            // Shows the unknown insert_type on screen; only an insertAd left from an earlier call
            // is preloaded again.
            Toast.makeText(context,"没找到广告样式："+insert_type,Toast.LENGTH_LONG).show();
            if(insertAd!=null){
                insertAd.preload();
            }
        }
    }
    public void showVivoBanner(String BannerID){

    }
    /**
     * The listener below reads this field rather than a local, so onAdReady shows whatever
     * interstitial the field holds when the callback arrives.
     */
    VivoInterstitialAd interstitialAd;
    public void showVivoInsert(String Insertid){
        showInsertNativeAd(Insertid);
    }
    /**
     * Load-and-show: builds a fresh interstitial for the given ID on each call and displays it as
     * soon as the SDK reports it ready; failures go through printlog.
     */
    public void showInserAd(final String Insertid) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Insertid);
                interstitialAd = new VivoInterstitialAd((Activity) context, builder.build(), new IAdListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "-----------------onAdShow");
                    }

                    @Override
                    public void onAdReady() {
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onAdFailed(com.vivo.mobilead.model.VivoAdError adError) {
                        printlog(TAG, "-----------------VivoAdError" + adError.getErrorCode() + ",msg" + adError.getErrorMsg());
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, "-----------------onADClosed");
                    }

                    @Override
                    public void onAdClick() {
                        Log.i(TAG, "-----------------onClickAd");
                    }
                });
                interstitialAd.load();

            }
        });
    }
    /**
     * Ad for the default insert position, built in preLoadInsert and hidden on every onResume.
     */
    nativeInterface insertAd;
    public void showInsertNativeAd(final String InsertADID){

    }
    public void showTip(String str){
        System.out.println(str);
    }
    @Override
    public void onStart() {

    }
    /**
     * Hides the default interstitial and the pool slot fa_type last used, stops the background
     * watcher, then checks whether the app stayed away long enough to show the splash screen
     * again.
     */
    @Override
    public void onResume() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(insertAd!=null){
                    insertAd.hidead();
                }
                if(insertAdArr!=null){
                    // curInsertIndex starts at 0 and fa_type sets it just before each show, so
                    // this hides the most recently shown pool ad.
                    if(insertAdArr[curInsertIndex]!=null){
                        insertAdArr[curInsertIndex].hidead();
                    }
                }
            }
        });


        // Clearing the flag ends the watcher thread's loop on its next pass; backgroundTicks keeps
        // the count so the check below can read it.
        isrun=false;
        if(splashRepeat==1){
            // At most one tick is added per 1000 ms while the process is neither foreground nor
            // visible, so three ticks mean about three seconds away; for example 2.5 seconds gives
            // 2 ticks and no splash.
            if(backgroundTicks>=3){
                Intent in=new Intent(context,GameSplashActivity.class);
                context.startActivity(in);
            }
        }
    }
    /**
     * volatile so the watcher thread sees the values written by the lifecycle callbacks on the
     * main thread.
     */
    volatile boolean isrun;
    long lastCheckTime;
    volatile int backgroundTicks;
    /**
     * Starts a new polling thread on each call. The loop does not sleep: it re-reads the clock on
     * every pass and queries running processes only once 1000 ms have passed since lastCheckTime.
     * It finds this package's process by name and counts a tick when its importance is neither
     * FOREGROUND nor VISIBLE.
     */
    public void watchBackground(Context context){
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isrun){
                    if(System.currentTimeMillis()-lastCheckTime>=1000){
                        lastCheckTime=System.currentTimeMillis();
                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();

                        for(ActivityManager.RunningAppProcessInfo info:infos){
                            if(info.processName.equals(context.getPackageName())){
                                if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                                        info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE){
                                    //app到后台运行
                                    System.out.println("qt--"+backgroundTicks);
                                    backgroundTicks++;

                                }
                                // Stops scanning once this package's process is found, whether or
                                // not a tick was counted.
                                break;
                            }
                        }
                    }
                }

            }
        }).start();

    }

    /**
     * The order matters: the flag, clock and counter are reset before the thread starts, so it
     * does not exit at once and counts from zero. The application context is passed, and the
     * thread uses it only for the system service and the package name.
     */
    @Override
    public void onPause() {
        isrun=true;
        lastCheckTime=System.currentTimeMillis();
        backgroundTicks=0;
        watchBackground(context.getApplicationContext());
    }
    @Override
    public void onStop() {

    }
    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
    /**
     * Expects comma-separated "key:value" parts and uses the values of the second and third parts.
     * For example "a:x,msg:nativeinsert_type,value:2" gives fa_type(null, 2). Fewer than three
     * parts, a part with no colon, or a non-numeric value throws out of this method.
     */
    @Override
    public void getMessage(String str,ReturnCallback rcb){

        String [] parts=str.split(",");
        String msg= parts[1].split(":")[1];
        String value=parts[2].split(":")[1];
        if(msg.equals("nativeinsert_type")) {
            int idindex = Integer.parseInt(value);
            System.out.println(idindex);
            fa_type(null,idindex);
        }
    }

    /**
     * lastInsertTime drives the 2-second throttle, currentAdId records the last ID chosen, and
     * curInsertIndex is the pool slot onResume hides.
     */
    long lastInsertTime;
    String currentAdId;
    int curInsertIndex=0;
    /**
     * Calls within 2000 ms of the last accepted call are dropped with no callback. The timestamp
     * is stored before the UI work, so a call that later fails its index check still starts a new
     * window.
     */
    public void fa_type(final AdCallback cgl,int idindex) {
        if(System.currentTimeMillis()-lastInsertTime<2000){
            System.out.println("cp time not dao");
            return;
        }
        lastInsertTime=System.currentTimeMillis();
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    System.out.println("InsertADID:"+vivo_ad_insertPosId);
                    currentAdId=vivo_ad_insertPosId;
                    System.out.println("fa_type：vivo_ad_insertPosId:"+vivo_ad_insertPosId);

                    // Warns that the ID list was not loaded; a null array then makes the length
                    // check below throw, and the catch prints that exception.
                    if(InsertIdArr==null){
                        Toast.makeText(context,"没发现InsertIdArr确认id文件里是否有设置",Toast.LENGTH_SHORT).show();
                    }

                    // An index past the end only shows a toast and returns without notifying the
                    // callback; for example index 3 with three IDs is rejected.
                    if(idindex>=InsertIdArr.length){
                        Toast.makeText(context,"id"+idindex+"大于id数组的的最大值"+InsertIdArr.length,Toast.LENGTH_SHORT).show();
                        return;
                    }
                    else{
                        currentAdId=InsertIdArr[idindex];
                    }

                   System.out.println("fa_type：id:"+currentAdId);

                    // Wraps the caller's callback: show and failure are forwarded, failures are
                    // also sent to printlog, close is always reported as false, and award and
                    // click are ignored. cgl may be null, as it is when the call comes from
                    // getMessage.
                    AdCallback chcgl = new AdCallback() {

                        @Override
                        public void onGgShow() {
                            Log.i(TAG, "-----------------onVivoAdShow");
                            if(cgl!=null){
                                cgl.onGgShow();
                            }

                        }

                        @Override
                        public void onFailed(String errMsg) {
                            printlog(errMsg);
                            if(cgl!=null){
                                cgl.onFailed(errMsg);
                            }
                        }

                        @Override
                        public void onCompleteAward() {

                        }

                        @Override
                        public void onClose(boolean isVideoFinish) {
                            if(cgl!=null){
                                cgl.onClose(false);
                            }
                        }

                        @Override
                        public void onClick() {

                        }
                    };
                    // Recorded before showing so that onResume hides this slot next time.
                    curInsertIndex=idindex;
                            // A null slot, left by an unknown insert_type, means nothing is shown
                            // and the callback never fires.
                            if(insertAdArr[curInsertIndex]!=null) {
                                insertAdArr[curInsertIndex].showAd(chcgl);
                            }
                }
                catch (Exception e){
                    e.printStackTrace();
                }


            }
        });

    }
    /**
     * Round-robin cursor into InsertIdArr used by fa.
     */
    int curindex=0;
    @Override
    public void fa(final AdCallback cgl){
        if(curindex>=InsertIdArr.length){
            curindex=0;
        }
        fa_type(cgl,curindex);
        curindex++;
    }

    /**
     * Destroys any previous banner and its container, then adds a new FrameLayout to the Activity.
     * In portrait it is full width and one-thirteenth of the height; in landscape it is half
     * width, one-eighth of the height, and offset from the left. It is pinned top or bottom by
     * BannerAD_Y and holds a banner that refreshes every 30 seconds.
     */
    @Override
    public void showBanner(final  AdCallback cgl){
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "=====BannerID====+"+vivo_ad_bannerPosId);

                    // The old container is removed only when an older banner ad exists; both are
                    // null before the first call.
                    if (bannerAd != null) {
                        bannerAd.destroy();
                        if (bannerLayout != null) {
                            bannerLayout.setVisibility(View.GONE);
                            ((ViewGroup)bannerLayout.getParent()).removeView(bannerLayout);
                            bannerLayout = null;
                        }
                    }
                int h= ((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
                int w=((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
                bannerLayout = new FrameLayout(context);
                FrameLayout.LayoutParams bannerLayoutParams ;
                if(screenOrientation==0){
                    // Portrait example: a 1080x1920 screen gives a 1080x147 container, since
                    // 1920/13 truncates to 147.
                    bannerLayoutParams = new FrameLayout.LayoutParams(w,h/13);
                }
                else{
                    if(BannerAD_X==0){
                        // Landscape example: a 1920x1080 screen gives 960x135 with a left margin
                        // of 480, because 1920*5/20 is 480.
                        bannerLayoutParams = new FrameLayout.LayoutParams(w*3/6,h/8);
                        bannerLayoutParams.leftMargin=screenWidth*5/20;
                        bannerLayout.setLayoutParams(bannerLayoutParams);
                    }
                    else{
                        bannerLayoutParams = new FrameLayout.LayoutParams(w*3/6,h/8);
                        // With BannerAD_X 30 on a 1920-pixel-wide screen the margin is 1920*30/100
                        // = 576.
                        bannerLayoutParams.leftMargin=screenWidth*BannerAD_X/100;
                        bannerLayout.setLayoutParams(bannerLayoutParams);
                    }
                }

                if(BannerAD_Y==0){
                    bannerLayoutParams.gravity = Gravity.TOP;
                }
                else{
                    bannerLayoutParams.gravity = Gravity.BOTTOM;
                }

                // The same params object carries gravity both on the container and in
                // addContentView, so the gravity set above takes effect.
                bannerLayout.setLayoutParams(bannerLayoutParams);
                ((Activity) context).addContentView(bannerLayout, bannerLayoutParams);

                BannerAdParams.Builder builder = new BannerAdParams.Builder(vivo_ad_bannerPosId);
                builder.setRefreshIntervalSeconds(30);

                bannerAd = new VivoBannerAd((Activity) context, builder.build(), new IAdListener() {

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "-----------------onAdShow");
                    }

                    @Override
                    public void onAdReady() {
                        Log.i(TAG, "-----------------onAdReady");
                    }

                    @Override
                    public void onAdFailed(com.vivo.mobilead.model.VivoAdError adError) {
                        printlog(TAG, "-------------------onErrorAd errorCode:" + adError.getErrorCode() + ", message:" + adError.getErrorMsg());
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, "-----------------onAdClosed");
                    }

                    @Override
                    public void onAdClick() {
                        Log.i(TAG, "-----------------onAdClick");
                    }
                });
                // If the SDK has no view yet, the container stays attached but empty.
                adView = bannerAd.getAdView();
                if(adView!=null)
                    bannerLayout.addView(adView);


            }
        });
    }


    /**
     * Shows a long toast when ChggTakeValueDeal reports getGDOpen() as 1, otherwise prints
     * "flag:str" to standard output. The toast path needs context to be set and a thread with a
     * Looper, such as the UI thread the SDK callbacks here run on.
     */
    public void printlog(String flag,String str){
        if(ChggTakeValueDeal.getInstance().getGDOpen()==1){
            Toast.makeText(context,str,Toast.LENGTH_LONG).show();
        }
        else
        {
            System.out.println(flag + ":"+str);
        }
    }
    /**
     * Same switch as the two-argument form, but prints the message with no prefix.
     */
    public void printlog(String str){
        if(ChggTakeValueDeal.getInstance().getGDOpen()==1){
            Toast.makeText(context,str,Toast.LENGTH_LONG).show();
        }
        else
        {
            System.out.println(str);

        }
    }

    View adView;
    /**
     * Container created by showBanner; set back to null once it has been removed by showBanner or
     * hideHengfObg.
     */
    FrameLayout bannerLayout;
    FrameLayout.LayoutParams vlp;
    /**
     * Current banner; both banner teardown paths destroy it before removing the container.
     */
    VivoBannerAd bannerAd;
    /**
     * Takes pixel coordinates. Builds and loads a new floating-icon ad for
     * vivo_ad_insertPosId_icon and shows it at (x, y) once the SDK reports it ready. Exceptions
     * thrown while building are printed and nothing is shown.
     */
    public void showFloatIcon(final int x, final int y){
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try{

                    System.out.println("vivo_ad_insertPosId_icon:"+vivo_ad_insertPosId_icon);
                    String posId=vivo_ad_insertPosId_icon;
                    AdParams adParams = new AdParams.Builder(posId).build();
                    vivoFloatIconAd = new UnifiedVivoFloatIconAd((Activity) context, adParams, new UnifiedVivoFloatIconAdListener() {
                        @Override
                        public void onAdShow() {
                            Log.i(TAG, "onAdShow");
                        }

                        @Override
                        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                            printlog(TAG, "------------UnifiedVivoFloatIconAd-------onErrorAd errorCode:" + vivoAdError.getCode() + ", message:" + vivoAdError.getMsg());
                        }

                        @Override
                        public void onAdReady() {
                            Log.i(TAG, "onAdReady");
                            // onAdReady reads the field, so the icon shown is whichever ad the
                            // field holds at that moment.
                            if(vivoFloatIconAd!=null){
                                vivoFloatIconAd.showAd((Activity) context, x,y );
                            }
                        }

                        @Override
                        public void onAdClick() {
                            Log.i(TAG, "onAdClick");
                        }

                        @Override
                        public void onAdClose() {
                            Log.i(TAG, "onAdClose");
                        }
                    });

                    // 请求广告
                    vivoFloatIconAd.loadAd();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Replaced on every showFloatIcon call; it is never shown before loadAd finishes and onAdReady
     * fires.
     */
    UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * Builds and loads a fresh reward video on each call. The listener maps SDK events to the
     * callback: load gives onGgShow and then showAd, and completion gives onCompleteAward. A close
     * before the end gives onClose(false), a close after completion gives onClose(true), and
     * errors, network errors, frequency limits and request limits give onFailed.
     */
    @Override
    public void showRewardVideo(final AdCallback vc){
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("vivo_ad_videoPosId:"+vivo_ad_videoPosId);
                VideoAdParams.Builder builder = new VideoAdParams.Builder(vivo_ad_videoPosId);
                mVideoAD = new VivoVideoAd((Activity) context, builder.build(), new VideoAdListener() {

                    @Override
                    public void onAdLoad() {
                        showTip("onAdLoad");
                        if(vc!=null){
                            vc.onGgShow();
                        }
                        // onGgShow is reported at load time, before showAd is called, so the
                        // caller is told of the show before the video is displayed.
                        mVideoAD.showAd((Activity) context);
                    }

                    @Override
                    public void onAdFailed(String arg0) {
                        showTip("onAdFailed");
                        if(vc!=null){
                            vc.onFailed(arg0);
                        }
                        printlog("onAdFailed:"+arg0);
                    }

                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoCompletion() {
                        showTip("onVideoCompletion");
                        if(vc!=null){
                            vc.onCompleteAward();
                        }

                    }

                    @Override
                    public void onVideoClose(int arg0) {
                        showTip("onVideoClose");
                        if(vc!=null){
                            vc.onClose(false);
                        }
                    }

                    @Override
                    public void onVideoError(String arg0) {
                        showTip("onVideoError:" + arg0);
                        if(vc!=null){
                            vc.onFailed(arg0);
                        }

                    }

                    @Override
                    public void onFrequency() {
                        showTip("onFrequency");
                        if(vc!=null){
                            // Frequency and request limits both report an empty message, so the
                            // caller cannot tell them apart by text.
                            vc.onFailed("");
                        }
                    }

                    @Override
                    public void onNetError(String arg0) {
                        printlog(arg0);
                        if(vc!=null){
                            vc.onFailed(arg0);
                        }
                    }

                    @Override
                    public void onVideoCloseAfterComplete() {
                        showTip("onVideoCloseAfterComplete");
                        if(vc!=null){
                            vc.onClose(true);
                        }
                    }

                    @Override
                    public void onRequestLimit() {
                        if(vc!=null){
                            vc.onFailed("");
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        showTip("onVideoCached");
                    }

                    @Override
                    public void onRewardVerify() {
                        showTip("onRewardVerify");
                    }
                });

                mVideoAD.loadAd();

            }
                    });

    }
    private ActivityBridge mActivityBridge;
    /**
     * Read by the listener through the field, so onAdLoad shows whatever video the field holds
     * when the load finishes.
     */
    private VivoVideoAd mVideoAD;

    /**
     * The one native image ad kept by nativeCpingObg; each new request hides the previous one, and
     * hideNativeCpingObg hides the current one.
     */
    VivoDefineNativeAd_image nativeCpingAd;
    @Override
    public void nativeCpingObg(final int x,final int y,int  size,final AdCallback cgl) {
        System.out.println("size size"+size);
        if(size==0){
            System.out.println("size wei 0 vivo meiyou");
            showFloatIcon(x, y);
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("nativeCpingObg:" + vivo_ad_insertPosId_icon);
                try {
                    AdCallback chcgl = new AdCallback() {

                        @Override
                        public void onGgShow() {
                            Log.i(TAG, "-----------------onVivoAdShow");
                            if (cgl != null) {
                                cgl.onGgShow();
                            }

                        }

                        @Override
                        public void onFailed(String errMsg) {
                            printlog(errMsg);
                            if (cgl != null) {
                                cgl.onFailed(errMsg);
                            }
                            // After forwarding the failure, logs a second fixed message through
                            // printlog.
                            printlog("请求插屏");
                        }

                        @Override
                        public void onCompleteAward() {

                        }

                        @Override
                        public void onClose(boolean isVideoFinish) {
                            if (cgl != null) {
                                cgl.onClose(false);
                            }
                        }

                        @Override
                        public void onClick() {
                        }
                    };

                    if (nativeCpingAd != null) {
                        nativeCpingAd.hidead();
                    }

                    nativeCpingAd = new VivoDefineNativeAd_image(context, vivo_ad_insertPosId, x, y, size, chcgl);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Runs on the caller's thread; unlike nativeCpingObg it does not post to the UI thread.
     */
    @Override
    public void hideNativeCpingObg() {
        if(nativeCpingAd!=null){
            nativeCpingAd.hidead();
        }
    }

    /**
     * Same teardown as the start of showBanner, but it runs on the caller's thread instead of
     * being posted to the UI thread.
     */
    @Override
    public void hideHengfObg() {
        if (bannerAd != null) {
            bannerAd.destroy();
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.GONE);
                ((ViewGroup)bannerLayout.getParent()).removeView(bannerLayout);
                bannerLayout = null;
            }
        }
    }

    @Override
    public void fsSpingObj(AdCallback cgl){

    }
    //激励视频
    @Override
    public void preloadSping() {

    }

    /**
     * Reports true without checking any video state, and preloadSping does no loading, so
     * showRewardVideo always loads on demand.
     */
    @Override
    public boolean isSpingReady() {
        return true;
    }

    /**
     * Static form of nativeCpingObg's UI-thread work that holds the manager explicitly instead of
     * capturing it. run() does not switch threads, so it should be posted to the Activity's UI
     * thread like the anonymous version. Unlike that version, it reports construction exceptions
     * to the callback.
     */
    static class NativeCpingRunnable implements Runnable {
        final ChggManager manager;
        final AdCallback callback;
        final int x;
        final int y;
        final int size;

        NativeCpingRunnable(ChggManager manager, AdCallback callback, int x, int y, int size) {
            this.manager = manager;
            this.callback = callback;
            this.x = x;
            this.y = y;
            this.size = size;
        }

        @Override
        public void run() {
            try {
                System.out.println("nativeCpingObg:" + manager.vivo_ad_insertPosId_icon);
                // Like nativeCpingObg's wrapper: show and failure are forwarded, close is always
                // reported as false, and award and click are ignored.
                AdCallback chcgl = new AdCallback() {
                    @Override
                    public void onCompleteAward() {

                    }

                    @Override
                    public void onGgShow() {
                        Log.i(manager.TAG, "-----------------onVivoAdShow");
                        if (callback != null) {
                            callback.onGgShow();
                        }
                    }

                    @Override
                    public void onClose(boolean isVideoFinish) {
                        if (callback != null) {
                            callback.onClose(false);
                        }
                    }


                    @Override
                    public void onFailed(String errMsg) {
                        manager.printlog(errMsg);
                        if (callback != null) {
                            callback.onFailed(errMsg);
                        }
                        manager.printlog("请求插屏");
                    }

                    @Override
                    public void onClick() {

                    }
                };
                // Only one native ad is kept on screen: hide the previous one first
                if (manager.nativeCpingAd != null) {
                    manager.nativeCpingAd.hidead();
                }

                // Writes the manager's field directly, so a later hideNativeCpingObg hides this
                // ad.
                manager.nativeCpingAd = new VivoDefineNativeAd_image(manager.context, manager.vivo_ad_insertPosId, x, y, size, chcgl);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while building reaches the caller as onFailed with the exception's
                // text, not just a printed stack trace.
                if (callback != null) {
                    callback.onFailed(e.toString());
                }
            }
        }
    }
}
