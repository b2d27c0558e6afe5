/*
 * Opens LaalKitabRemediesActivity from JanamKundaliDetailsActivity when the attached view is
 * clicked, then calls the activity's static showInterstitial with that same activity.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;
import com.minedor.iwebnapp.activities.welleren.LaalKitabRemediesActivity;

public class OpenLaalKitabRemediesListener implements View.OnClickListener {

    public final JanamKundaliDetailsActivity activity;

    public OpenLaalKitabRemediesListener(JanamKundaliDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Intent carries no extras, so the opened screen gets no data from this click.
        activity.startActivity(new Intent(activity, LaalKitabRemediesActivity.class));
        JanamKundaliDetailsActivity.showInterstitial(activity);
    }
}
