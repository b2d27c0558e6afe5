/*
 * Single test that starts the app the way its manifest declares and prints where it lands, without
 * asserting anything. It builds the launcher activity and gives it five seconds of main-looper
 * time to start the next screen. It then builds whatever activity that request names and prints
 * its title and each laid-out section title.
 */
package com.minedor.iwebnapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTestCase;

/**
 * The start: runs the app in its host, Robolectric. Launches the manifest's launcher activity with
 * the stand-in server running, lets the splash finish and prints the screen it reached.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends ServerTestCase {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // which would make the next line throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // If nothing was started within those five seconds, next is null and the following build
        // throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Reached " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        // Expects the reached screen to have a sections list. Zero measure specs and a
        // 100000-pixel-tall layout attach its rows so that getChildCount counts them.
        RecyclerView sections = screen.findViewById(R.id.sections);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 100000);
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView title = sections.getChildAt(i).findViewById(R.id.title);
            System.out.println("  section: " + title.getText());
        }
    }
}
