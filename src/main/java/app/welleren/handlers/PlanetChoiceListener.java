/*
 * Runs when a planet is picked in the chooser dialog: it writes items[which] into planetSelector
 * and then calls loadPlanetReport.
 */
package app.welleren.handlers;

import android.content.DialogInterface;

import com.minedor.iwebnapp.activities.welleren.HousePredictionActivity;

public final class PlanetChoiceListener implements DialogInterface.OnClickListener {
  public final HousePredictionActivity activity;
  public final String[] items;

  public PlanetChoiceListener(HousePredictionActivity activity, String[] items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    HousePredictionActivity activity = this.activity;
    String[] items = this.items;

    // The value which indexes the tapped row of the list that PlanetPickerClickListener built from
    // this same array.
    activity.planetSelector.setText(items[which]);
    activity.loadPlanetReport();
  }
}
