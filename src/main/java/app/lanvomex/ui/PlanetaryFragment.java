/*
 * Shows the planet positions for a date and place. On view creation it wires a CardListAdapter to
 * the planets list, empties that list, and posts date and coordinates to the planets endpoint
 * through ApiClient. The returned array fills planets and the adapter is notified, so each row
 * renders from the JSONObject at its index.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.R;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.ui.ApiClient;
import app.view.pager.CardListAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Planet positions tab: one row per planet with its sign, degree in the sign and house.
 */
public class PlanetaryFragment extends Fragment {
    /**
     * These three values must be set before the view is created, because onCreateView passes them
     * straight to HoraFragment.buildParams.
     */
    public Calendar date;
    public double latitude;
    public double longitude;
    /**
     * The adapter and the response callback share this list: the callback appends to it and the
     * binder reads it by index.
     */
    public ArrayList<JSONObject> planets = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_planetary, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        final CardListAdapter adapter = new CardListAdapter(planets, R.layout.choghadia_layout, requireActivity(), new IndexedCallback() {
            @Override
            public void onIndexed(CardListAdapter.CardViewHolder holder, int index) {
                // Desc joins sign, degree to two decimals and house. For example, sign "Leo",
                // normDegree 12.3456 and house 5 give "Leo 12.35°, भाव 5". The default locale
                // picks the decimal separator, and a missing normDegree prints NaN.
                JSONObject planet = planets.get(index);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(planet.optString("name"));
                ((TextView) holder.itemView.findViewById(R.id.desc)).setText(planet.optString("sign") + " "
                        + String.format("%.2f°", planet.optDouble("normDegree")) + ", भाव " + planet.optString("house"));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // The list is emptied before each request so that a recreated view does not append a
        // second copy of the rows.
        planets.clear();
        new ApiClient(requireActivity()).requestArray("https://json.astrologyapi.com/v1/planets",
                HoraFragment.buildParams(date, latitude, longitude), new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        // ApiClient delivers this on the main thread, after onCreateView has
                        // returned and only while the activity is alive. requestArray makes the
                        // value a JSONArray.
                        JSONArray result = (JSONArray) value;
                        for (int i = 0; i < result.length(); i++) {
                            planets.add(result.optJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
        return rootView;
    }
}
