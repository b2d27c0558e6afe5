package app.ui.home;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Callback that will get notified whenever the firebase task of generating firebase token gets
 * executed. it could be failed/successful.
 */
public class FcmTokenListener implements OnCompleteListener<InstanceIdResult> {
    public final MainActivity activity;

    public FcmTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    // Runs when fcm token request is completed successfully or unsuccessfully.
    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // If the token request failed
        if (!task.isSuccessful()) {
            // When the task fails, activity.message keeps whatever value it had before.
            Log.w("FCM", "getInstanceId failed", task.getException());
            return;
        }

        // Fetching fcm token here.
        activity.message = task.getResult().getToken();

        // Only the fact of success is logged, never the token value.
        Log.d("FCM", "Token received");
    }
}
