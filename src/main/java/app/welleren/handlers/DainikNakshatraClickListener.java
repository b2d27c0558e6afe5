/*
 * On tap, starts the daily nakshatra screen from the kundli details activity, then calls the
 * static showInterstitial with that activity.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.DainikNakshatraFalActivity;
import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;

/**
 * Navigates to the daily nakshatra forecast screen when the matching card is tapped.
 */
public class DainikNakshatraClickListener implements View.OnClickListener {

    public final JanamKundaliDetailsActivity activity;

    public DainikNakshatraClickListener(JanamKundaliDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DainikNakshatraFalActivity.class);
        activity.startActivity(intent);
        // Runs after startActivity, so the new screen is already requested before the interstitial
        // call.
        JanamKundaliDetailsActivity.showInterstitial(activity);

    }
}
