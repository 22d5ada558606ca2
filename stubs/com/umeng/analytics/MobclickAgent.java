/* Stand-in for Umeng's analytics SDK (an analytics service, not served by any registry): a plain replacement that lets the project run. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

// Each call is written to Logcat under the tag MobclickAgent.
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
        Log.i(TAG, "onEventValue " + eventId + " " + map + " " + du);
    }
}
