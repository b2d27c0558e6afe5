/*
 * Launches MainActivity from the splash activity when run, then finishes the splash.
 */
package app.ui.home;

import android.content.Intent;

import com.minedor.iwebnapp.activities.MainActivity;
import com.minedor.iwebnapp.activities.SplashActivity;

public class OpenHomeRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing after the launch removes the splash from the back stack, so Back does not
        // return to it.
        activity.finish();
    }
}
