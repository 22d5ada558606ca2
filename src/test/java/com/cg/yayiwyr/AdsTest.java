/*
 * Tests ChggManager's ad placements. Insert ads rotate through insertAdArr with a short throttle
 * between shows, and insert_type picks the ad class. Banners and native ads are placed from screen
 * percentages, and reward videos report how they played. Each test takes the shown container from
 * the manager's fields or the content list and checks the Recorder's events.
 */
package com.cg.yayiwyr;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cg.Fixtures.Recorder;
import com.cg.McSdkManager;
import com.zsfz.ndnzq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.cg.Fixtures.content;
import static com.cg.Fixtures.idle;
import static com.cg.Fixtures.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Recorder rec = new Recorder();

    @Test
    public void insertAdShowsClosesAndResumeHidesIt() {
        Activity game = startGame();
        ChggManager gg = ChggManager.getInstance();
        gg.fa(rec);
        idle(100);
        // The first call shows slot 0; its container holds the express view two levels down.
        FrameLayout shown = ((VivoDefineNativeAd1) gg.insertAdArr[0]).nativeAdContainer;
        ViewGroup express = (ViewGroup) ((ViewGroup) shown.getChildAt(0)).getChildAt(0);
        // Clicking the express view's first child closes the ad: the container is emptied and
        // onClose reports false.
        express.getChildAt(0).performClick();
        assertEquals(0, shown.getChildCount());
        assertEquals(Arrays.asList("show", "close:false"), rec.events);
        // The 2 s wait gets past the throttle that, as the next test shows, drops a second call
        // made at once.
        idle(2000);
        gg.fa(rec);
        idle(100);
        shown = ((VivoDefineNativeAd1) gg.insertAdArr[1]).nativeAdContainer;
        assertTrue(content(game).contains(shown));
        // onResume takes the shown insert ad off the screen.
        McSdkManager.getInstance().onResume();
        idle(0);
        assertFalse(content(game).contains(shown));
    }

    @Test
    public void insertAdRotationThrottleAndMessages() {
        startGame();
        ChggManager gg = ChggManager.getInstance();
        gg.fa(rec);
        gg.fa(rec);
        idle(100);
        assertEquals(Arrays.asList("show"), rec.events);
        idle(2000);
        gg.fa(rec);
        idle(100);
        // Two shows have moved the index to 2; the third show wraps it back to 0.
        assertEquals(2, gg.curInsertIndex);
        assertEquals(Arrays.asList("show", "show"), rec.events);
        idle(2000);
        gg.fa(rec);
        idle(0);
        assertEquals(0, gg.curInsertIndex);
        idle(2000);
        gg.fa_type(rec, 5);
        idle(0);
        // Id 5 lies past the end of the id array, so a toast reports the limit instead of an ad.
        assertEquals("id5大于id数组的的最大值3", ShadowToast.getTextOfLatestToast());
        McSdkManager.getInstance().onResume();
        idle(2000);
        // A nativeinsert_type message sets the index from its id; any other msg leaves the index
        // as it was.
        gg.getMessage("type:ad,msg:nativeinsert_type,id:1", null);
        idle(0);
        assertEquals(1, gg.curInsertIndex);
        idle(2000);
        gg.getMessage("type:ad,msg:other,id:2", null);
        idle(0);
        assertEquals(1, gg.curInsertIndex);
    }

    @Test
    public void nativeAndInterstitialInsertTypes() {
        Activity game = startGame();
        ChggManager gg = ChggManager.getInstance();
        // Type 1 gives a VivoDefineNativeAd, and type 2 an ad view added straight to the content
        // frame.
        gg.insert_type = 1;
        gg.preLoadInsert();
        idle(100);
        gg.fa_type(rec, 0);
        idle(0);
        FrameLayout shown = ((VivoDefineNativeAd) gg.insertAdArr[0]).nativeAdContainer;
        assertEquals("vivo广告 ins01a", ((TextView) shown.findViewById(R.id.title_tv1)).getText().toString());
        shown.findViewById(R.id.close_iv1).performClick();
        idle(0);
        assertFalse(content(game).contains(shown));
        assertEquals(Arrays.asList("show", "close:false"), rec.events);

        gg.insert_type = 2;
        gg.preLoadInsert();
        // The 2 s wait covers both the preload and the throttle after the previous show.
        idle(2000);
        rec.events.clear();
        int views = content(game).size();
        gg.fa_type(rec, 1);
        idle(0);
        assertEquals(views + 1, content(game).size());
        // The new view sits at index views, right after the views counted before the show;
        // clicking it closes the ad.
        content(game).get(views).performClick();
        idle(0);
        assertEquals(Arrays.asList("show", "close:false"), rec.events);
    }

    @Test
    public void bannerPlacedAndRemoved() {
        Activity game = startGame();
        ChggManager gg = ChggManager.getInstance();
        gg.showBanner(rec);
        idle(100);
        FrameLayout banner = gg.bannerLayout;
        assertTrue(content(game).contains(banner));
        assertEquals(1, banner.getChildCount());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // The banner is one thirteenth of the screen height (470 / 13 = 36 pixels) and sits at the
        // top in portrait.
        assertEquals(game.getResources().getDisplayMetrics().heightPixels / 13, lp.height);
        assertEquals(Gravity.TOP, lp.gravity);
        gg.hideHengfObg();
        assertNull(gg.bannerLayout);
        assertFalse(content(game).contains(banner));
    }

    @Test
    @Config(qualifiers = "land")
    public void bannerInLandscapeFollowsBannerAdXAndY() {
        Activity game = startGame();
        ChggManager gg = ChggManager.getInstance();
        gg.BannerAD_X = 10;
        gg.BannerAD_Y = 1;
        gg.showBanner(rec);
        idle(100);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gg.bannerLayout.getLayoutParams();
        int width = game.getResources().getDisplayMetrics().widthPixels;
        // In landscape the banner takes half the width, and BannerAD_X gives the left margin as a
        // percentage of the width (10% of 470 is 47). BannerAD_Y 1 puts it at the bottom.
        assertEquals(width * 3 / 6, lp.width);
        assertEquals(width * 10 / 100, lp.leftMargin);
        assertEquals(Gravity.BOTTOM, lp.gravity);
    }

    @Test
    public void rewardVideoPlaysThroughOrFails() {
        startGame();
        ChggManager gg = ChggManager.getInstance();
        gg.showRewardVideo(rec);
        idle(0);
        assertEquals(Arrays.asList("show", "award", "close:true"), rec.events);
        rec.events.clear();
        // An empty position id fails at once, without a show.
        gg.vivo_ad_videoPosId = "";
        gg.showRewardVideo(rec);
        idle(0);
        assertEquals(Arrays.asList("failed"), rec.events);
    }

    @Test
    public void nativeImageAdPlacedAtXYOrFloatIconForSizeZero() {
        Activity game = startGame();
        ChggManager gg = ChggManager.getInstance();
        gg.nativeCpingObg(10, 20, 50, rec);
        idle(100);
        assertEquals(Arrays.asList("show"), rec.events);
        FrameLayout shown = gg.nativeCpingAd.nativeAdContainer;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) shown.getLayoutParams();
        // x and y are halved screen percentages: 10% of 320 is 32, which halves to 16.
        assertEquals(10 * game.getResources().getDisplayMetrics().widthPixels / 100 / 2, lp.leftMargin);
        assertEquals(20 * game.getResources().getDisplayMetrics().heightPixels / 100 / 2, lp.topMargin);
        gg.hideNativeCpingObg();
        assertFalse(content(game).contains(shown));

        // With size 0 a float icon shows instead, with x and y used as pixels.
        gg.nativeCpingObg(30, 60, 0, rec);
        idle(100);
        FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) content(game).get(content(game).size() - 1).getLayoutParams();
        assertEquals(30, icon.leftMargin);
        assertEquals(60, icon.topMargin);
    }

    @Test
    public void nativeIconAdShowsAndCloses() {
        Activity game = startGame();
        VivoDefineNativeAd_icon ad = new VivoDefineNativeAd_icon(game, "icon01", 10, 20, 30, rec);
        idle(0);
        assertEquals("vivo广告 icon01", ((TextView) ad.nativeAdContainer.findViewById(R.id.title_tv1)).getText().toString());
        // Here x is a plain percentage of the width, not halved.
        assertEquals(10 * game.getResources().getDisplayMetrics().widthPixels / 100,
                ((FrameLayout.LayoutParams) ad.nativeAdContainer.getLayoutParams()).leftMargin);
        ad.nativeAdContainer.findViewById(R.id.close_iv1).performClick();
        idle(0);
        assertFalse(content(game).contains(ad.nativeAdContainer));
        assertEquals(Arrays.asList("show", "close:false"), rec.events);
    }
}
