package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.PlanetDescriptionActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Adds the male and female planet details to the lists of
 * {@link PlanetDescriptionActivity} and refreshes both adapters.
 */
public final class PlanetCallback implements ResultCallback {

    public final PlanetDescriptionActivity activity;

    public PlanetCallback(PlanetDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        PlanetDescriptionActivity self = this.activity;
        JSONObject data = (JSONObject) value;
        try {
            JSONArray p = data.getJSONArray("male_planet_details");
            JSONArray s = data.getJSONArray("female_planet_details");

            // Items are appended to whatever the lists already hold. A second call adds them again
            // after the earlier entries.
            for (int i = 0; i < p.length(); i++) {
                JSONObject p_item = p.getJSONObject(i);
                self.firstPlanets.add(p_item);
            }

            for (int i = 0; i < s.length(); i++) {
                JSONObject s_item = s.getJSONObject(i);
                self.secondPlanets.add(s_item);
            }

            // Both adapters are notified only after both loops finish. A JSONException in either
            // loop skips both notifications, even if some items were already added.
            self.firstAdapter.notifyDataSetChanged();

            self.secondAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
