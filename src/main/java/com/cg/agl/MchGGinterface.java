/*
 * Ad provider contract that McSdkManager keeps in its gg field. showBanner, showRewardVideo,
 * nativeCpingObg, fa and fsSpingObj each report through an AdCallback; preloadSping and
 * isSpingReady are a load-then-check pair; hideHengfObg and hideNativeCpingObg remove what was
 * shown. The remaining methods receive the activity lifecycle events.
 */
package com.cg.agl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface MchGGinterface {
    void appInit(Application app);

    void activityInit(Activity app);

    void getMessage(String str, ReturnCallback rcb);

    void fa(AdCallback cgl);

    void showBanner(AdCallback cgl);

    void hideHengfObg();

    void showRewardVideo(AdCallback vc);

    void nativeCpingObg(int x, int y, int size, AdCallback cgl);

    void hideNativeCpingObg();

    void fsSpingObj(AdCallback cgl);

    void preloadSping();

    boolean isSpingReady();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntentInvoked(Intent intent);

    void onDestroy();

    void onActivityResult(int i, int i1, Intent intent);
}
