package app.ui.home;

import android.util.Log;

import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Callback that will get notified whenever the firebase task of generating firebase token gets
 * executed. it could be failed/successful.
 */
public class FcmTokenListener implements f.e.b.b.m.d_2<f.e.d.q.o> {
    public final MainActivity activity;

    public FcmTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    // Runs when fcm token request is completed successfully or unsuccessfully.
    @Override
    public void a(f.e.b.b.m.i_2<f.e.d.q.o> task) {
        // If the token request failed
        if (!task.l()) {
            // When the task fails, activity.message keeps whatever value it had before.
            Log.w("FCM", "getInstanceId failed", task.g());
            return;
        }

        // Fetching fcm token here.
        activity.message = task.h().a();

        // Only the fact of success is logged, never the token value.
        Log.d("FCM", "Token received");
    }
}
