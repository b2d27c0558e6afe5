package app.matchmaking;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.matchmaking.MatchMakerHomeActivity;
import com.minedor.iwebnapp.activities.matchmaking.PlanetDescriptionActivity;

/**
 * Opens the planet description screen from the match maker home screen.
 */
public class PlanetDescriptionClickListener implements View.OnClickListener{
    public final MatchMakerHomeActivity activity;

    public PlanetDescriptionClickListener(MatchMakerHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The screen is launched first and showInterstitial is called after it, both with the same
        // home activity.
        Intent i = new Intent(activity, PlanetDescriptionActivity.class);
        activity.startActivity(i);
        MatchMakerHomeActivity.showInterstitial(activity);
    }
}
