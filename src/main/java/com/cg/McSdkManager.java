/*
 * Central entry point the game calls into. appInit copies one manifest meta-data value into
 * preferences, then creates the channel, ad and analytics implementations and initializes each
 * with the Application. The three public fields stay null until appInit runs, so activityInit,
 * onResume and onPause only work after it; McApplication arranges this by calling appInit from its
 * onCreate. activityInit also goes through ChSdkManager's static instance and then shows a
 * floating view on the activity.
 */
package com.cg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cg.agl.ChannelInterface;
import com.cg.agl.MchGGinterface;
import com.cg.agl.UmentSDKInterface;
import com.cg.analytics.UmengAdapter;
import com.cg.eaqofuerys.ChSdkManager;
import com.cg.util.SPUtil;
import com.cg.util.SyFloatView1;
import com.cg.yayiwyr.ChggManager;

public class McSdkManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static McSdkManager instance;

    public static McSdkManager getInstance() {
        if (instance == null) {
            instance = new McSdkManager();
        }
        return instance;
    }

    public ChannelInterface channel;
    public MchGGinterface gg;
    public UmentSDKInterface um;

    public void appInit(Application app) {
        try {
            ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the key is absent, so the stored value is then
            // null.
            SPUtil.putValue(app, "mainGame_Activity", appInfo.metaData.getString("mainGame_Activity"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The concrete channel, ad and analytics classes are chosen here; the rest of this class
        // only uses the interface types.
        channel = new ChSdkManager();
        gg = new ChggManager();
        um = new UmengAdapter();
        // Initialized in the same order they were created: channel, ad, then analytics.
        channel.appInit(app);
        gg.appInit(app);
        um.init(app);
    }

    // 在游戏Activity的onCreate中调用
    public void activityInit(Activity activity) {
        // Uses ChSdkManager's static getInstance rather than the channel field before the
        // interface-level activityInit runs.
        ChSdkManager.getInstance().requestActivityOncreate(activity);
        channel.activityInit(activity);
        gg.activityInit(activity);
        SyFloatView1.getInstance(activity, 0, 30).show();
    }

    public void onResume() {
        channel.onResume();
        gg.onResume();
        um.onResume();
    }

    public void onPause() {
        channel.onPause();
        gg.onPause();
        um.onPause();
    }

    // 适龄提示
    public void shilingtishi(Context context, int age, String text) {
        // The message is the age followed by the caller's text; the button has a null listener, so
        // tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("适龄提示")
                .setMessage("本游戏适合" + age + "岁以上的玩家进入。" + text)
                .setPositiveButton("确定", null)
                .show();
    }
}
