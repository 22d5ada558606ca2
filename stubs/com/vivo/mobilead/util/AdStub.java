/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

// What every stand-in ad shares: callbacks come later on the main looper, and an empty position id loads nothing.
public class AdStub {
    public static final int NO_POSITION_CODE = 402111;
    public static final String NO_POSITION_MSG = "广告位ID为空";

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean fails(String posId) {
        return posId == null || posId.isEmpty();
    }

    // A load answers later: loaded for a position id, failed for an empty one.
    public static void load(String posId, Runnable loaded, Runnable failed) {
        post(fails(posId) ? failed : loaded);
    }

    // What a stand-in ad shows: a word on a solid colour.
    public static TextView label(Context context, String text, int background, int textColor) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(background);
        view.setTextColor(textColor);
        return view;
    }
}
