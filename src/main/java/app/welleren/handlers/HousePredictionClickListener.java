/*
 * On tap, starts the house prediction screen from the kundli details activity, then calls the
 * static showInterstitial with that activity.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.HousePredictionActivity;
import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;

/**
 * Opens the house prediction screen when its view is tapped.
 */
public class HousePredictionClickListener implements View.OnClickListener {

    public final JanamKundaliDetailsActivity activity;

    public HousePredictionClickListener(JanamKundaliDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HousePredictionActivity.class);
        activity.startActivity(intent);
        // Called after startActivity, so the launch is requested before the interstitial call.
        JanamKundaliDetailsActivity.showInterstitial(activity);

    }
}
