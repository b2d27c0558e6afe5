/*
 * Opens a titled list dialog of planet names on click. The same items array goes to both the
 * dialog and the PlanetChoiceListener, so the tapped index maps back to the right name.
 */
package app.welleren.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.HousePredictionActivity;

public final class PlanetPickerClickListener implements View.OnClickListener {
  public final HousePredictionActivity activity;
  public final String[] items;

  public PlanetPickerClickListener(HousePredictionActivity activity, String[] items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public final void onClick(View v) {
    HousePredictionActivity activity = this.activity;
    String[] items = this.items;

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setItems(items, new PlanetChoiceListener(activity, items));
    // The title is a fixed string written in the code, not a resource.
    builder.setTitle("\u0917\u094d\u0930\u0939 \u091a\u0941\u0928\u0947\u0902");
    builder.create().show();
  }
}
