/*
 * Works the floating ball through its popup view. A tap opens the age tip dialog. A drag moves the
 * window layout params within the screen, and the ball half-hides at the edge after a pause. hide,
 * display and close change its visibility and its attachment. getStr is checked on a small tagged
 * string.
 */
package com.cg.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.cg.Fixtures.field;
import static com.cg.Fixtures.idle;
import static com.cg.Fixtures.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {

    /**
     * Both times are 0, and the event goes straight to the view without passing through the
     * window.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void tapShowsTheAgeTip() {
        Activity game = startGame();
        View ball = (View) field(SyFloatView1.getInstance(game, 0, 30), "mPopView");
        assertTrue(ball.isAttachedToWindow());
        // Down and up at the same point count as a tap, not a drag.
        touch(ball, MotionEvent.ACTION_DOWN, 10, 10);
        touch(ball, MotionEvent.ACTION_UP, 10, 10);
        idle(0);
        ShadowAlertDialog tip = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("适龄提示", tip.getTitle().toString());
        assertTrue(tip.getMessage().toString().contains("12岁以上"));
    }

    @Test
    public void getStrFindsTheValueAfterItsKeyOrNull() {
        SyFloatView1 floatView = SyFloatView1.getInstance(startGame(), 0, 30);
        String config = "<key>name</key><string>x</string><key>age</key><string>16</string>";
        // The result is the text between the start and end tags after the key. It is null when the
        // key, the start tag or the end tag is missing.
        assertEquals("16", floatView.getStr(config, "age", "<string>", "</string>"));
        assertNull(floatView.getStr(config, "level", "<string>", "</string>"));
        assertNull(floatView.getStr("<key>age</key>", "age", "<string>", "</string>"));
        assertNull(floatView.getStr("<key>age</key><string>16", "age", "<string>", "</string>"));
    }

    @Test
    public void dragClampsHalfHidesAndCloses() {
        Activity game = startGame();
        SyFloatView1 floatView = SyFloatView1.getInstance(game, 0, 30);
        View ball = (View) field(floatView, "mPopView");
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) field(floatView, "mLayoutParams");
        int width = game.getResources().getDisplayMetrics().widthPixels;
        int height = game.getResources().getDisplayMetrics().heightPixels;
        touch(ball, MotionEvent.ACTION_DOWN, 100, 100);
        touch(ball, MotionEvent.ACTION_MOVE, -400, -400);
        assertEquals(0, lp.x);
        assertEquals(0, lp.y);
        touch(ball, MotionEvent.ACTION_MOVE, 5000, 5000);
        // The limits are one ball width from the right edge and two ball heights from the bottom,
        // e.g. 320 - 40 = 280 for a 40-pixel ball.
        assertEquals(width - ball.getWidth(), lp.x);
        assertEquals(height - ball.getHeight() * 2, lp.y);
        touch(ball, MotionEvent.ACTION_UP, 5000, 5000);
        // A drag that ends shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(2500);
        // After the 2.5 s pause the ball slides half off the edge: 280 + 20 = 300 in the same
        // example.
        assertEquals(width - ball.getWidth() + ball.getWidth() / 2, lp.x);
        // A zero width would let the clamp and half-hide checks pass without proving anything.
        assertTrue(ball.getWidth() > 0);

        floatView.hide();
        assertEquals(View.INVISIBLE, ball.getVisibility());
        floatView.display();
        assertEquals(View.VISIBLE, ball.getVisibility());
        floatView.close();
        assertFalse(SyFloatView1.IS_SHOW_BALL);
        assertFalse(ball.isAttachedToWindow());
    }
}
