/*
 * Checks the vivo game centre privileges. A start with fromPackage set to the game centre earns
 * the award, and then the guide reports type 1. enterGameCenter opens the game centre by deep
 * link, or shows a toast when nothing can take the link. The guide and the lottery each answer
 * once a day.
 */
package com.cg.util;

import android.app.Activity;
import android.content.Intent;

import com.cg.Fixtures.Recorder;
import com.cg.eaqofuerys.ChSdkManager;
import com.zsfz.ndnzq.vivo.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.cg.Fixtures.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {
    private final Recorder rec = new Recorder();

    @Test
    public void launchedFromGameCentreGetsTheAwardAndEntersIt() {
        Activity game = startGame(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("fromPackage", "com.vivo.game"));
        assertTrue(ChSdkManager.getInstance().isGetAward());
        ChSdkManager.getInstance().enterGameCenter(game);
        assertEquals("vivogame://game.vivo.com/openjump?j_type=1&pkgName=com.zsfz.ndnzq.vivo&t_from=Privilege_com.zsfz.ndnzq.vivo",
                shadowOf(game).getNextStartedActivity().getDataString());
        VivoGameCenterManager.getInstance().showGuide(rec);
        assertEquals(Arrays.asList("canShow:1"), rec.events);

        // Robolectric now refuses intents that no activity resolves, so the deep link fails and
        // the toast shows instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ChSdkManager.getInstance().enterGameCenter(game);
        assertEquals("没有找到vivo游戏中心", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideAndLotteryOnceADay() {
        Activity game = startGame();
        assertFalse(ChSdkManager.getInstance().isGetAward());
        VivoGameCenterManager gc = VivoGameCenterManager.getInstance();
        assertFalse(gc.hasAward());
        gc.showGuide(rec);
        gc.showGuide(rec);
        gc.choujiang(rec);
        gc.choujiang(rec);
        assertTrue(gc.hasAward());
        // the guide seen on another day, the lottery drawn today: the guide may show the award
        SPUtil.putValue(game, "daysfalse", 0);
        gc.showGuide(rec);
        // The second guide and the second lottery are refused for the day. The last guide reports
        // 1 because the lottery was drawn.
        assertEquals(Arrays.asList("canShow:0", "canNotShow", "canShow:0", "canNotShow", "canShow:1"), rec.events);
    }
}
