/*
 * Adapts the generic ResultCallback to JanmPatrikaActivity. The chosen value arrives as an Object,
 * is cast to Integer, and is handed to loadNorthChart on the activity held since construction.
 */
package app.welleren.handlers;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.JanmPatrikaActivity;

/**
 * Passes the north-chart index result to the activity.
 */
public final class NorthChartChoiceHandler implements ResultCallback {
  public final JanmPatrikaActivity activity;

  public NorthChartChoiceHandler(JanmPatrikaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    JanmPatrikaActivity activity = this.activity;

    // A result that is not an Integer throws ClassCastException, which is not caught here.
    activity.loadNorthChart((Integer) o);
  }
}
