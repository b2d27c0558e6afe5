/*
 * Passes a JSONArray reply to the activity's southChart through setChartData. It mirrors
 * JanmPatrikaListHandler, which feeds northChart from its own reply.
 */
package app.welleren.handlers;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.JanmPatrikaActivity;

import org.json.JSONArray;

public final class JanmPatrikaSecondListHandler implements ResultCallback {
  public final JanmPatrikaActivity activity;

  public JanmPatrikaSecondListHandler(JanmPatrikaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    activity.southChart.setChartData((JSONArray) o);
  }
}
