/*
 * Click handler that opens the gem stone recommendation screen from the kundli details screen,
 * then asks the details activity to show an interstitial through its static showInterstitial.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.GemStoneRecommendationActivity;
import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;

public class GemStoneNavigationListener implements View.OnClickListener {
  public final JanamKundaliDetailsActivity activity;

  public GemStoneNavigationListener(JanamKundaliDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, GemStoneRecommendationActivity.class);
    activity.startActivity(intent);
    // The interstitial is requested after startActivity, with the details activity passed as its
    // context.
    JanamKundaliDetailsActivity.showInterstitial(activity);
  }
}
