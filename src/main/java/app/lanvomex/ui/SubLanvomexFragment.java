/*
 * Shows the panchang values for a date and place. On view creation it wires a CardListAdapter to
 * values, empties it, and posts date and coordinates to the basic endpoint through ApiClient. The
 * returned object is read once per key in KEYS, so each row shows a Hindi label with the matching
 * answer field.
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

import org.json.JSONObject;

/**
 * Panchang tab: weekday, tithi, nakshatra, yog, karan, sunrise and sunset of date at the place.
 */
public class SubLanvomexFragment extends Fragment {
    /**
     * KEYS and LABELS are parallel: row i shows LABELS[i] beside the answer's KEYS[i] value. For
     * example, row 1 is "तिथि" with the "tithi" field, so both arrays must keep the same order and
     * length.
     */
    public static final String[] KEYS = {"day", "tithi", "nakshatra", "yog", "karan", "sunrise", "sunset"};
    public static final String[] LABELS = {"वार", "तिथि", "नक्षत्र", "योग", "करण", "सूर्योदय", "सूर्यास्त"};

    public Calendar date;
    public double latitude;
    public double longitude;
    /**
     * The callback fills this list in KEYS order, which is what lets the binder pair values.get(i)
     * with LABELS[i].
     */
    public ArrayList<String> values = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_planetary, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        final CardListAdapter adapter = new CardListAdapter(values, R.layout.choghadia_layout, requireActivity(), new IndexedCallback() {
            @Override
            public void onIndexed(CardListAdapter.CardViewHolder holder, int index) {
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(LABELS[index]);
                ((TextView) holder.itemView.findViewById(R.id.desc)).setText(values.get(index));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // The list is cleared before the request. Without this, a recreated view would add a
        // second run of seven values, and binding index 7 or higher would read past the end of
        // LABELS.
        values.clear();
        new ApiClient(requireActivity()).requestObject("https://json.astrologyapi.com/v1/basic_lanvomex",
                HoraFragment.buildParams(date, latitude, longitude), new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        // A missing key gives an empty string from optString, so the row still
                        // appears, with a blank value.
                        for (String key : KEYS) {
                            values.add(((JSONObject) value).optString(key));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
        return rootView;
    }
}
