/*
 * Binds one yogini dasha period per row: it looks up the JSON object at the row index in the
 * activity's dasha list and writes its name, start date, end date and duration into the row's four
 * text views.
 */
package app.welleren.handlers;

import android.widget.TextView;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.YoginiDashaActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds a single Yogini dasha period to the general card list adapter.
 */
public class YoginiDashaViewBinder implements IndexedCallback {

    public final YoginiDashaActivity activity;

    public YoginiDashaViewBinder(YoginiDashaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexed(CardListAdapter.CardViewHolder holder, int i) {
        TextView dashaNameView = holder.itemView.findViewById(R.id.dasha_name);
        TextView startDateView = holder.itemView.findViewById(R.id.dasha_start);
        TextView endDateView = holder.itemView.findViewById(R.id.dasha_end);
        TextView durationView = holder.itemView.findViewById(R.id.dasha_duration);

        // i must be a valid index into dashaList, or get throws.
        JSONObject data = activity.dashaList.get(i);

        try {
            dashaNameView.setText(data.getString("dasha_name"));
            startDateView.setText(data.getString("start_date"));
            endDateView.setText(data.getString("end_date"));
            // The duration gets a fixed Devanagari suffix after a space, e.g. "6" becomes 6
            // followed by that suffix.
            String duration = data.getString("duration") + " वर्ष";
            durationView.setText(duration);
        } catch (JSONException e) {
            // On a missing key, the views set before it show the new row and the rest keep their
            // previous text.
            e.printStackTrace();
        }
    }
}
