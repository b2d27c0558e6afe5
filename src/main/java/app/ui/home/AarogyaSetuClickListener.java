/*
 * Opens a fixed app's store listing when the view is tapped. It tries a market: link first and
 * falls back to the web store page if no activity can handle that link; the listener only holds
 * the activity it starts from.
 */
package app.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.minedor.iwebnapp.activities.MainActivity;

public final class AarogyaSetuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AarogyaSetuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=nic.goi.aarogyasetu")));
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in the browser instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=nic.goi.aarogyasetu")));
        }
    }
}
