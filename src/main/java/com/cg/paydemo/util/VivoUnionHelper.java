/*
 * Static pass-throughs to VivoUnionSDK for paying, reporting role info and handling orders whose
 * result was missed. For missed orders, a handler is registered, results are queried by uid, and
 * finished orders are then reported complete. Each method forwards its arguments to the SDK
 * unchanged; only the reportOrderComplete overloads add a list wrapper or a default flag.
 */
package com.cg.paydemo.util;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.List;

public class VivoUnionHelper {

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void queryMissOrderResult(String uid) {
        VivoUnionSDK.queryMissOrderResult(uid);
    }

    public static void reportOrderComplete(String transNo) {
        // Single-order shortcut that reports the item as delivered by passing isSucc as true.
        reportOrderComplete(transNo, true);
    }

    // isSucc：道具是否已发放
    public static void reportOrderComplete(String transNo, boolean isSucc) {
        // Wraps the one transNo in an immutable one-element list, because the SDK call takes a
        // list.
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), isSucc);
    }

    public static void reportOrderComplete(List<String> transNos) {
        // Batch form: every order in the list is reported with isSucc true.
        VivoUnionSDK.reportOrderComplete(transNos, true);
    }
}
