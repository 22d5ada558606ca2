/* Stand-in for vivo's union SDK (sign-in and billing service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Signs in a local account; pay answers unpaid (-1, cancelled) unless a test's own call set another result.
// Orders answered 0 or -100 count as paid and are listed until reportOrderComplete names their trans number.
public class VivoUnionSDK {
    private static int payResult = -1;
    private static int lastTransNo;
    private static final List<OrderResultInfo> paidOrders = new ArrayList<>();
    private static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderEventHandler;

    // Only tests call this.
    public static void setPayResult(int resultCode) {
        payResult = resultCode;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo configInfo) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        VivoAccountCallback callback = accountCallback;
        // Answers with a fixed local account; the real SDK signs the player in with vivo.
        post(() -> callback.onVivoAccountLogin("vivo玩家", "local-openid", "local-token"));
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        // No charge is made; the real SDK bills through vivo.
        int resultCode = payResult;
        OrderResultInfo order = new OrderResultInfo(payInfo.getCpOrderNo(), "T" + (++lastTransNo));
        if (resultCode == 0 || resultCode == -100) {
            paidOrders.add(order);
        }
        post(() -> callback.onVivoPayResult(resultCode, order));
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    public static void queryMissOrderResult(String uid) {
        List<OrderResultInfo> orders = new ArrayList<>(paidOrders);
        MissOrderEventHandler handler = missOrderEventHandler;
        post(() -> handler.process(orders));
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
    }

    public static void reportOrderComplete(List<String> transNos, boolean isSucc) {
        if (isSucc) {
            paidOrders.removeIf(order -> transNos.contains(order.getTransNo()));
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (d, w) -> callback.onExitConfirm())
                .setNegativeButton("取消", (d, w) -> callback.onExitCancel())
                .show();
    }
}
