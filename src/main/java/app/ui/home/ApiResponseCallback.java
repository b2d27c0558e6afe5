package app.ui.home;

import android.view.View;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.MainActivity;

import org.json.JSONObject;

/**
 * Callback for the home screen API request. It hides the progress indicator on success and shows
 * a toast with the error detail when the request fails.
 * Either way, next runs then (null: nothing).
 */
public class ApiResponseCallback implements JSONObjectRequestListener {
    
    public final MainActivity activity;
    public final Runnable next;

    public ApiResponseCallback(MainActivity activity, Runnable next) {
        this.activity = activity;
        this.next = next;
    }

    // When response is successful, hide the progress indicator and store the JSON payload.
    @Override
    public void onResponse(JSONObject response) {
        // The payload is stored before the spinner hides. On failure the spinner stays visible.
        activity.json = response;
        activity.findViewById(R.id.progress_circular).setVisibility(View.GONE);
        if (next != null) {
            next.run();
        }
    }

    // Shows the error detail in a toast when the request fails.
    @Override
    public void onError(ANError error) {
        // The + "" turns error.getErrorDetail() into text, so a null shows as "null" instead of throwing.
        Toast.makeText(activity, error.getErrorDetail() + "", Toast.LENGTH_SHORT).show();
        if (next != null) {
            next.run();
        }
    }
}
