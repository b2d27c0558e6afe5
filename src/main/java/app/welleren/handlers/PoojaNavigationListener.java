/*
 * Click handler that opens the pooja recommendation screen from the kundli details screen, then
 * asks the details activity to show an interstitial through its static showInterstitial.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;
import com.minedor.iwebnapp.activities.welleren.PoojaRecommendationActivity;

public class PoojaNavigationListener implements View.OnClickListener {
  public final JanamKundaliDetailsActivity activity;

  public PoojaNavigationListener(JanamKundaliDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, PoojaRecommendationActivity.class);
    activity.startActivity(intent);
    // The interstitial is requested after startActivity, with the details activity passed as its
    // context.
    JanamKundaliDetailsActivity.showInterstitial(activity);
  }
}
