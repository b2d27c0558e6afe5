/*
 * Fills one planet card in a CardListAdapter list from the second person's planet list. It does
 * the same thing as the first-list binder, but indexes secondPlanets instead of firstPlanets. For
 * each bound position, it copies eight JSON string fields into the card's text views.
 */
package app.matchmaking;

import android.widget.TextView;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.matchmaking.PlanetDescriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;

public class PlanetSecondaryCardBinder implements IndexedCallback {
    /**
     * The activity that owns secondPlanets. The adapter position indexes that list directly, so
     * its size must cover every position the adapter binds.
     */
    public final PlanetDescriptionActivity planetActivity;

    @Override
    public void onIndexed(CardListAdapter.CardViewHolder viewHolder, int position) {
        TextView planetText = viewHolder.itemView.findViewById(R.id.mm_planet);
        TextView anshText = viewHolder.itemView.findViewById(R.id.mm_ansh);
        TextView rashiText = viewHolder.itemView.findViewById(R.id.mm_rashi);
        TextView rashSwamiText = viewHolder.itemView.findViewById(R.id.mm_rashiSwami);
        TextView nakshatraText = viewHolder.itemView.findViewById(R.id.mm_nakshatra);
        TextView nakshatraSwamiText = viewHolder.itemView.findViewById(R.id.mm_nakshatraSwami);
        TextView wakriText = viewHolder.itemView.findViewById(R.id.mm_wakri);
        TextView bhavText = viewHolder.itemView.findViewById(R.id.mm_bhav);
        JSONObject planet = planetActivity.secondPlanets.get(position);
        // The fields are written in order. A missing key throws JSONException, and the exception
        // is only printed. Views after the failing key keep the text from the card's earlier
        // binding.
        try {
            planetText.setText(planet.getString("name"));
            // The mm_wakri view shows fullDegree, and mm_ansh shows normDegree, the same mapping
            // the first-list binder uses.
            wakriText.setText(planet.getString("fullDegree"));
            anshText.setText(planet.getString("normDegree"));
            rashiText.setText(planet.getString("sign"));
            rashSwamiText.setText(planet.getString("signLord"));
            nakshatraText.setText(planet.getString("nakshatra"));
            nakshatraSwamiText.setText(planet.getString("nakshatraLord"));
            bhavText.setText(planet.getString("house"));
        }
        catch (JSONException e){
            e.printStackTrace();
        }
    }

    public PlanetSecondaryCardBinder(PlanetDescriptionActivity activity) {
        this.planetActivity = activity;
    }
}
