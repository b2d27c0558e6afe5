/*
 * Binder for choghadiya cards. It reads the JSONObject at the position from the list it was given,
 * so rows appended to that list show once the adapter is notified.
 */
package app.lanvomex.ui;

import android.widget.TextView;

import com.minedor.iwebnapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;

/**
 * Binds one choghadiya row: "muhurta" as the title and "time" as the description.
 */
public final class MuhurtaAdapter implements IndexedCallback {
    public final ArrayList<JSONObject> items;

    public MuhurtaAdapter(ArrayList<JSONObject> items) {
        this.items = items;
    }

    @Override
    public final void onIndexed(CardListAdapter.CardViewHolder cardViewHolder, int position) {
        TextView titleText = (TextView) cardViewHolder.itemView.findViewById(R.id.title);
        TextView descText = (TextView) cardViewHolder.itemView.findViewById(R.id.desc);
        // getString throws on a missing key. The trace is logged, and on a reused view the title
        // or description keeps the text of an earlier row.
        try {
            titleText.setText(items.get(position).getString("muhurta"));
            descText.setText(items.get(position).getString("time"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
