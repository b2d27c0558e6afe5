/*
 * Opens the general description screen when a view on the match-making home screen is clicked. The
 * screen is started from the stored home activity, and then the home activity's interstitial call
 * runs.
 */
package app.matchmaking;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.matchmaking.GeneralDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.MatchMakerHomeActivity;

public class GeneralDescriptionClickListener implements View.OnClickListener{
    public final MatchMakerHomeActivity activity;

    public GeneralDescriptionClickListener(MatchMakerHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, GeneralDescriptionActivity.class);
        activity.startActivity(i);
        // This runs after startActivity has been requested, with the same home activity that
        // launched the screen.
        MatchMakerHomeActivity.showInterstitial(activity);
    }
}
