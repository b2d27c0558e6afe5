/*
 * On tap, starts LagnFalActivity from the kundli details activity, then passes that activity to
 * the static showInterstitial.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;
import com.minedor.iwebnapp.activities.welleren.LagnFalActivity;

/**
 * Opens the ascendant (lagna) prediction screen when the user taps the matching card.
 */
public class LagnFalClickListener implements View.OnClickListener {

    public final JanamKundaliDetailsActivity activity;

    public LagnFalClickListener(JanamKundaliDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LagnFalActivity.class);
        activity.startActivity(intent);
        // Same order as the other detail cards: launch first, interstitial call second.
        JanamKundaliDetailsActivity.showInterstitial(activity);

    }
}
