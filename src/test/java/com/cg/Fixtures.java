/*
 * Shared test support. startGame clears static state left by earlier tests, builds the game
 * activity through Robolectric and runs the main looper for three seconds, while idle and click
 * drive that paused looper by hand. field and setStatic reach private fields by reflection.
 * content lists the views under the activity's content frame in the order they were added.
 * Recorder turns each SDK callback into a string, so a test can compare the whole sequence with
 * one list.
 */
package com.cg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cg.agl.AdCallback;
import com.cg.agl.ExitListener;
import com.cg.agl.PayListener;
import com.cg.util.ShowGuidCallback;
import com.cg.util.SyFloatView1;
import com.cg.yayiwyr.ChggTakeValueDeal;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zsfz.ndnzq.vivo.GameActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the game's start, the main looper, and a callback that records what it is told. */
public class Fixtures {

    /**
     * Moves the paused main looper's clock forward by millis and runs each task that falls due in
     * that span; idle(0) runs only what is already due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a button of the latest alert dialog; the dialog hands the tap on through the main looper. */
    public static void click(int button) {
        // getLatestAlertDialog is null when no dialog has been shown yet, so calling this too
        // early fails with a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    /** The game's activity as the game starts it, after the Application of the manifest; 3 s run. */
    public static Activity startGame(Intent intent) {
        // Static fields can outlive a single test in the same Robolectric sandbox, so these four
        // are reset on each start; -1 is the pay result that PayTest reads as a cancel.
        VivoUnionSDK.setPayResult(-1);
        setStatic(SyFloatView1.class, "sFloatingLayer", null);
        SyFloatView1.IS_SHOW_BALL = false;
        ChggTakeValueDeal.instance = null;
        Activity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        idle(3000);
        return activity;
    }

    public static Activity startGame() {
        return startGame(null);
    }

    public static Object field(Object owner, String name) {
        try {
            // getDeclaredField searches only the runtime class itself, so an inherited field is
            // not found and the test fails with an AssertionError.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The views added to the activity's content, after the game's own. */
    public static List<View> content(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        // Children come in insertion order, so the last one is the view added most recently, which
        // is how tests find a freshly shown icon.
        for (int i = 0; i < root.getChildCount(); i++) {
            views.add(root.getChildAt(i));
        }
        return views;
    }

    /**
     * Each callback appends one token, with the id or flag after a colon where it has one:
     * onSuccess(2) gives "success:2" and onClose(true) gives "close:true".
     */
    public static class Recorder implements AdCallback, PayListener, ExitListener, ShowGuidCallback {
        public final List<String> events = new ArrayList<>();

        @Override public void onGgShow() { events.add("show"); }
        @Override public void onFailed(String errMsg) { events.add("failed"); }
        @Override public void onCompleteAward() { events.add("award"); }
        @Override public void onClose(boolean isVideoFinish) { events.add("close:" + isVideoFinish); }
        @Override public void onClick() { events.add("click"); }
        @Override public void onSuccess(int id) { events.add("success:" + id); }
        @Override public void onFalse(int id) { events.add("false:" + id); }
        @Override public void onCancel(int id) { events.add("cancel:" + id); }
        @Override public void onExit() { events.add("exit"); }
        /**
         * The no-argument onCancel records a bare "cancel", which keeps the exit cancel apart from
         * a pay cancel such as "cancel:5".
         */
        @Override public void onCancel() { events.add("cancel"); }
        @Override public void canShow(int type) { events.add("canShow:" + type); }
        @Override public void canNotShow() { events.add("canNotShow"); }
    }
}
