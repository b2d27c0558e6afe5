/*
 * Passes a chart response straight to the male birth chart of a KundliDescriptionActivity. There
 * is no parsing or error handling here, so the value must be a JSONArray.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.KundliDescriptionActivity;

import org.json.JSONArray;

import app.callback.ResultCallback;

/**
 * Hands the received chart data to the male birth chart.
 */
public final class KundliFirstTableCallback implements ResultCallback {

    public final KundliDescriptionActivity activity;

    public KundliFirstTableCallback(KundliDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        KundliDescriptionActivity self = this.activity;
        self.maleBirthChart.setChartData((JSONArray) value);
    }
}
