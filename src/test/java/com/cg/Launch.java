package com.cg;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test (surefire's default run leaves it out): `mvn test -Dtest=Launch`.
 * Starts the manifest's launcher as Android does, runs the main looper until the splash hands over,
 * then starts the activity that the splash asked for, and prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== Application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splashClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        System.out.println("== started " + splashClass.getName());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash did not hand over");
        }
        System.out.println("== splash finished: " + splash.isFinishing() + ", hands over to " + next.getComponent().getClassName());
        Class<? extends Activity> gameClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Robolectric.buildActivity(gameClass, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("== started " + gameClass.getName());
    }
}
