/*
 * Opens BirthCalendarDetailsActivity from JanamKundaliDetailsActivity when the attached view is
 * clicked, then calls the activity's static showInterstitial with that same activity.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.BirthCalendarDetailsActivity;
import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;

public class OpenBirthCalendarDetailsListener implements View.OnClickListener {

    public final JanamKundaliDetailsActivity activity;

    public OpenBirthCalendarDetailsListener(JanamKundaliDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Intent carries no extras, so the opened screen gets no data from this click.
        activity.startActivity(new Intent(activity, BirthCalendarDetailsActivity.class));
        JanamKundaliDetailsActivity.showInterstitial(activity);
    }
}
