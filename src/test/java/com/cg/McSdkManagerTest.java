/*
 * Checks what the game's start leaves behind in the SDK managers: the login, the pending pay code,
 * the ready insert ads and the floating icon. Also checks that analytics calls reach the
 * MobclickAgent log tag, and only when the manifest carries UMENG_APPKEY.
 */
package com.cg;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.cg.agl.nativeInterface;
import com.cg.analytics.UmengAdapter;
import com.cg.eaqofuerys.ChSdkManager;
import com.cg.util.SyFloatView1;
import com.cg.yayiwyr.ChggManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.cg.Fixtures.content;
import static com.cg.Fixtures.field;
import static com.cg.Fixtures.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class McSdkManagerTest {

    /**
     * ShadowLog keeps every log line of the current test, so this list also holds the lines
     * written during startGame.
     */
    private static List<String> umengLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void activityInitLogsInPreloadsAndShowsTheFloats() {
        Activity game = startGame();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        ChSdkManager channel = ChSdkManager.getInstance();
        assertEquals("local-openid", field(channel, "mUid"));
        assertNotNull(field(channel, "unCheckPayRequestId_code"));
        ChggManager gg = ChggManager.getInstance();
        // Each preloaded insert ad must already be ready once the three seconds that startGame
        // runs are over.
        for (nativeInterface ad : (nativeInterface[]) field(gg, "insertAdArr")) {
            assertTrue(ad.isReady());
        }
        // The floating icon is the last view added to the content frame.
        View icon = content(game).get(content(game).size() - 1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) icon.getLayoutParams();
        int width = game.getResources().getDisplayMetrics().widthPixels;
        int height = game.getResources().getDisplayMetrics().heightPixels;
        // The margins are screen percentages: 5% of a 320-pixel width is 16, and 40% of a
        // 470-pixel height is 188.
        assertEquals(5 * width / 100, lp.leftMargin);
        assertEquals(40 * height / 100, lp.topMargin);
        assertTrue(SyFloatView1.IS_SHOW_BALL);
    }

    @Test
    public void analyticsReachUmeng() {
        startGame();
        McSdkManager sdk = McSdkManager.getInstance();
        sdk.um.onEvent("level_up");
        sdk.um.onEventValue("buy");
        sdk.onPause();
        sdk.onResume();
        // The first onResume comes from the activity's resume inside startGame, before the test's
        // own calls, and the rest follow in the order they were made.
        assertEquals(Arrays.asList("onResume", "onEvent level_up", "onEventValue buy {buy=buy} 1", "onPause", "onResume"), umengLog());
    }

    @Test
    public void analyticsOffWithoutTheAppKey() {
        Application app = RuntimeEnvironment.getApplication();
        // This removes the key from the package info the app reads, so a new adapter's init finds
        // no key and every later call logs nothing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("UMENG_APPKEY");
        UmengAdapter um = new UmengAdapter();
        um.init(app);
        um.onResume();
        um.onEvent("level_up");
        assertEquals(Collections.emptyList(), umengLog());
    }
}
