/*
 * Reads and writes values in one private preferences file, cg_sp, which is looked up by name on
 * every call. Each put is its own single-key edit saved with commit, so it blocks until the write
 * finishes. McSdkManager stores the mainGame_Activity meta-data value here during appInit.
 */
package com.cg.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String FILE_NAME = "cg_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The getter must match the stored type; reading a key saved as a String through getInt throws
     * ClassCastException.
     */
    public static int getValue(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static String getValue(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putValue(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    public static void putValue(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).commit();
    }
}
