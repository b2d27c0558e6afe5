/*
 * Appends a response's male and female planet entries to the two lists of a
 * PlanetDescriptionActivity, then tells both adapters to redraw.
 */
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
            JSONArray malePlanets = data.getJSONArray("male_planet_details");
            JSONArray femalePlanets = data.getJSONArray("female_planet_details");

            for (int i = 0; i < malePlanets.length(); i++) {
                // Entries are appended, so a second call with the same response lists each planet
                // twice.
                self.firstPlanets.add(malePlanets.getJSONObject(i));
            }

            for (int i = 0; i < femalePlanets.length(); i++) {
                self.secondPlanets.add(femalePlanets.getJSONObject(i));
            }

            // Adapters are notified only after both loops finish. A failure while reading either
            // array skips both notifications, even though some entries may already be in the
            // lists.
            self.firstAdapter.notifyDataSetChanged();

            self.secondAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
