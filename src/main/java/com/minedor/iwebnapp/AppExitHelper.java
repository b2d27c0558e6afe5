/*
 * Tracks the activity most recently created or resumed, so that finishForeground() can finish it
 * from anywhere. watch() seeds the reference with the calling activity. Once per Application, it
 * also registers lifecycle callbacks that keep the reference current. All state is static and
 * shared by the whole process. The reference is weak, so tracking alone does not keep a screen in
 * memory.
 */
package com.minedor.iwebnapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Leaves the screen in front. watch() starts following which activity is in front;
 * finishForeground() finishes it.
 */
public final class AppExitHelper {
    private static WeakReference<Activity> foreground = new WeakReference<>(null);
    private static Application watched;

    public static void watch(Context context) {
        if (context instanceof Activity) {
            foreground = new WeakReference<>((Activity) context);
        }
        Context app = context.getApplicationContext();
        // Contexts that are not an Application stop here, and so does an application already
        // registered. Repeated calls therefore never add a second set of callbacks.
        if (!(app instanceof Application) || app == watched) {
            return;
        }
        watched = (Application) app;
        watched.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                foreground = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                foreground = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The reference is cleared only when the destroyed activity is still the tracked
                // one, so a newer foreground activity stays in place.
                if (foreground.get() == activity) {
                    foreground = new WeakReference<>(null);
                }
            }
        });
    }

    public static void finishForeground() {
        Activity activity = foreground.get();
        // An activity that is already finishing is skipped, so a second call does nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
