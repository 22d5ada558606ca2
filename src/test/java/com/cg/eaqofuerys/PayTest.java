/*
 * Drives the vivo pay flow through the channel manager, where VivoUnionSDK.setPayResult picks the
 * outcome: 0 pays, -1 cancels, -2 fails and -100 is an unknown state. Each order goes into the
 * pending-order cache before its result arrives and leaves it once settled. An order still in the
 * cache is delivered at the next login. The exit dialog, the date formats and the retry dialogs
 * are covered too.
 */
package com.cg.eaqofuerys;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;

import com.cg.Fixtures.Recorder;
import com.cg.McSdkManager;
import com.cg.agl.ChannelInterface;
import com.cg.util.SPUtil;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static com.cg.Fixtures.click;
import static com.cg.Fixtures.idle;
import static com.cg.Fixtures.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private final Recorder rec = new Recorder();

    /**
     * The pay result is static, so it goes back to the cancel value after each test.
     */
    @After
    public void unpaid() {
        VivoUnionSDK.setPayResult(-1);
    }

    private static String cache(Context context) {
        return context.getSharedPreferences("pay_request_requestids", Context.MODE_PRIVATE)
                .getString("UN_CHECK_PAY_REQUEST_CODE", "");
    }

    private static ChannelInterface channel() {
        return McSdkManager.getInstance().channel;
    }

    @Test
    public void payDeliversTheItemAndReportsTheOrderComplete() {
        Activity game = startGame();
        VivoUnionSDK.setPayResult(0);
        channel().mcpay(2, 6f, "钻石", rec);
        // The entry is written before the looper runs the result. The 6f price appears as 600, and
        // each entry ends with a semicolon.
        assertTrue(cache(game).matches("\\d+,003,钻石,\\d+,600;"));
        idle(100);
        assertEquals(Arrays.asList("success:2"), rec.events);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The settled order has left the cache, so the following query has nothing to deliver and
        // its recorder stays empty.
        assertEquals("", cache(game));
        Recorder query = new Recorder();
        channel().doQuery(query);
        idle(100);
        assertEquals(Collections.emptyList(), query.events);
    }

    @Test
    public void payResultCodesKeepTheCacheInStep() {
        Activity game = startGame();
        // With the default -1 result this pay gives the cancel:1 asserted below; the -2 pay then
        // gives false:1.
        channel().mcpay(1, 1f, "a", rec);
        idle(100);
        VivoUnionSDK.setPayResult(-2);
        channel().mcpay(1, 1f, "a", rec);
        idle(100);
        assertEquals(Arrays.asList("cancel:1", "false:1"), rec.events);
        assertEquals("", cache(game));
        rec.events.clear();
        // With an unknown state the game shows a toast asking the player to check the order, still
        // calls onSuccess and clears the cache.
        VivoUnionSDK.setPayResult(-100);
        channel().mcpay(4, 1f, "a", rec);
        idle(100);
        assertEquals("未知状态，请查询订单", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("success:4"), rec.events);
        assertEquals("", cache(game));
    }

    @Test
    public void lostOrderIsDeliveredAfterLogin() {
        // Paid at vivo, but the result never reached the game: the order is still in the pending-order cache
        VivoUnionSDK.setPayResult(0);
        VivoUnionSDK.payV2(null, new VivoPayInfo().setCpOrderNo("777"), (code, info) -> { });
        idle(0);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pay_request_requestids", Context.MODE_PRIVATE).edit()
                .putString("UN_CHECK_PAY_REQUEST_CODE", "777,003,钻石,777,600;").commit();
        // The listener is set before the start, so the delivery made during login reaches it. The
        // cached entry has the shape that mcpay(2, 6f, ...) writes, hence success:2; the second
        // query must not deliver it again.
        ChSdkManager.getInstance().setPaySuccess(rec);
        Activity game = startGame();
        assertEquals(Arrays.asList("success:2"), rec.events);
        assertEquals("", cache(game));
        channel().doQuery(rec);
        idle(100);
        assertEquals(Arrays.asList("success:2"), rec.events);
    }

    @Test
    public void exitConfirmEndsTheGameAndCancelReturns() throws InterruptedException {
        Activity game = startGame();
        channel().exit(rec);
        idle(0);
        click(DialogInterface.BUTTON_NEGATIVE);
        channel().exit(rec);
        idle(0);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("cancel", "exit"), rec.events);
        // Finishing needs real time to pass as well as the looper, so the loop waits up to 100 ×
        // 20 ms and drains the looper after each wait.
        for (int i = 0; i < 100 && !game.isFinishing(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void datesAreNow() {
        Date now = new Date();
        // Both sides format the same moment to the second, so the strings match while the test
        // stays inside one second.
        assertEquals(new SimpleDateFormat("yyyyMMddHHmmss").format(now), ChSdkManager.getDate());
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ").format(now), new ChSdkManager().getTime());
    }

    @Test
    public void payRetryDialogsSaveReorderOrGiveUp() {
        Activity game = startGame();
        ChSdkManager sdk = ChSdkManager.getInstance();
        sdk.mcpay(5, 2f, "b", rec);
        idle(100);
        // Calling the listener directly opens its dialog. The neutral button stores the item id
        // under LDID and sets LDIDB in cg_sp.
        new PayDialogListener(sdk, 5, rec).onClick(null, 0);
        click(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(5, SPUtil.getValue(game, "LDID", 0));
        assertTrue(game.getSharedPreferences("cg_sp", 0).getBoolean("LDIDB", false));
        idle(100);
        new PayDialogListener(sdk, 5, rec).onClick(null, 0);
        click(DialogInterface.BUTTON_NEGATIVE);
        new CancelDialogListener(game, rec, 7).onClick(null, 0);
        click(DialogInterface.BUTTON_POSITIVE);
        // In order: the first pay's cancel, a second cancel:5 after the neutral button, then
        // false:5 and false:7 after the two give-up taps.
        assertEquals(Arrays.asList("cancel:5", "cancel:5", "false:5", "false:7"), rec.events);
        new PayDialogListener(sdk, 8, rec).onClick(null, 0);
        click(DialogInterface.BUTTON_POSITIVE);
        // The positive button also stores its id, here 8, and shows the toast that announces the
        // exit three seconds later.
        assertEquals(8, SPUtil.getValue(game, "LDID", 0));
        assertEquals("3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", ShadowToast.getTextOfLatestToast());
    }
}
