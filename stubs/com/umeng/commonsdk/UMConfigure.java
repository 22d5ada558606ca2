/* Stand-in for Umeng's analytics SDK (an analytics service, not served by any registry): a plain replacement that lets the project run. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (appkey == null || appkey.isEmpty()) {
            throw new IllegalArgumentException("UMConfigure.init: appkey is empty");
        }
        Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channel);
    }
}
