/*
 * Checks the ids already read into the SDK managers and the splash's hand-over to GameActivity,
 * with or without an ad. Also checks that the splash shows again after three seconds in the
 * background, and that the realNum preference sets ChggTakeValueDeal's switches, one of which
 * turns ad errors into toasts.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.os.Process;

import com.cg.Fixtures.Recorder;
import com.cg.McSdkManager;
import com.cg.eaqofuerys.ChSdkManager;
import com.cg.util.SPUtil;
import com.zsfz.ndnzq.vivo.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.cg.Fixtures.field;
import static com.cg.Fixtures.idle;
import static com.cg.Fixtures.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Returns the intent the splash started within millis, or null; a splash that has handed over
     * must also be finishing.
     */
    private static Intent splashHandsOver(long millis) {
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        idle(millis);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(next == null || splash.isFinishing());
        return next;
    }

    @Test
    public void launchReadsTheIdsAndTheSplashHandsOverToTheGame() {
        McSdkManager sdk = McSdkManager.getInstance();
        assertEquals("vkey105", ((ChSdkManager) sdk.channel).AppKey);
        ChggManager gg = (ChggManager) sdk.gg;
        assertEquals("splash01", gg.vivo_ad_splashPoId);
        assertEquals(40, gg.icon_y);
        assertEquals("ins02a", gg.InsertIdArr[1]);
        assertEquals(true, field(sdk.um, "hasUmeng"));
        assertEquals(GameActivity.class.getName(), splashHandsOver(1000).getComponent().getClassName());
    }

    @Test
    public void splashGoesOnWhenThereIsNoAd() {
        ChggManager.getInstance().vivo_ad_splashPoId = "";
        // With no splash id the splash still hands over within 1 s.
        assertEquals(GameActivity.class.getName(), splashHandsOver(1000).getComponent().getClassName());
    }

    @Test
    public void splashShowsAgainAfterThreeSecondsInTheBackground() throws InterruptedException {
        Activity game = startGame();
        ChggManager gg = ChggManager.getInstance();
        McSdkManager.getInstance().onPause();
        McSdkManager.getInstance().onResume();
        // A pause and resume while the process still counts as foreground starts nothing.
        assertNull(shadowOf(game).getNextStartedActivity());

        RunningAppProcessInfo background = new RunningAppProcessInfo(game.getPackageName(), Process.myPid(), null);
        background.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(game.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(background));
        McSdkManager.getInstance().onPause();
        // Each second of looper time should add one to backgroundTicks, but the count does not
        // follow the looper at once, so the inner loop waits up to 200 × 10 ms of real time.
        for (int tick = 1; tick <= 3; tick++) {
            idle(1000);
            for (int wait = 0; wait < 200 && gg.backgroundTicks < tick; wait++) {
                Thread.sleep(10);
            }
        }
        McSdkManager.getInstance().onResume();
        assertEquals(GameSplashActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void debugSwitchTurnsAdErrorsIntoToasts() {
        Activity game = startGame();
        ChggManager gg = ChggManager.getInstance();
        gg.vivo_ad_videoPosId = "";
        int toasts = ShadowToast.shownToastCount();
        gg.showRewardVideo(new Recorder());
        idle(0);
        // With the default switches a failed ad shows no toast.
        assertEquals(toasts, ShadowToast.shownToastCount());

        SPUtil.putValue(game, "realNum", "GD1GG2");
        ChggTakeValueDeal.getInstance().init(game);
        gg.showRewardVideo(new Recorder());
        idle(0);
        assertEquals("onAdFailed:广告位ID为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNumParsing() {
        Activity game = startGame();
        // Each row holds realNum and then the expected getGDOpen and getGGType: the number after
        // GD or GG, or 0 when that marker is absent, whatever comes before it.
        String[][] cases = {{"0", "0", "0"}, {"GD1GG2", "1", "2"}, {"abGG3", "0", "3"}, {"xGD1", "1", "0"}};
        for (String[] c : cases) {
            SPUtil.putValue(game, "realNum", c[0]);
            // Clearing the instance makes getInstance build a fresh object for each case; c[0] as
            // the message names the failing case.
            ChggTakeValueDeal.instance = null;
            ChggTakeValueDeal.getInstance().init(game);
            assertEquals(c[0], Integer.parseInt(c[1]), ChggTakeValueDeal.getInstance().getGDOpen());
            assertEquals(c[0], Integer.parseInt(c[2]), ChggTakeValueDeal.getInstance().getGGType());
        }
    }
}
