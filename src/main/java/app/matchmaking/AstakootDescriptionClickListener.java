/*
 * Opens the Astakoot description screen when a view on the match-making home screen is clicked.
 * The screen is started from the stored home activity, and then the home activity's interstitial
 * call runs.
 */
package app.matchmaking;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.matchmaking.AstakootDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.MatchMakerHomeActivity;

public class AstakootDescriptionClickListener implements View.OnClickListener{
    public final MatchMakerHomeActivity activity;

    public AstakootDescriptionClickListener(MatchMakerHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, AstakootDescriptionActivity.class);
        activity.startActivity(i);
        // This runs after startActivity has been requested, with the same home activity that
        // launched the screen.
        MatchMakerHomeActivity.showInterstitial(activity);
    }
}
