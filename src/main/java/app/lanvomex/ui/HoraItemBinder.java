/*
 * Binder for hora cards. It reads from the same list HoraFragment fills, so new items show once
 * the adapter is notified. Elements are cast to JSONObject, so the list must hold only those.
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
 * Binds one card, with "hora" as the title and "time" as the description, from the JSON object at
 * that position.
 */
public final class HoraItemBinder implements IndexedCallback {
    public final ArrayList items;

    public HoraItemBinder(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void onIndexed(CardListAdapter.CardViewHolder cardViewHolder, int position) {
        // Looked up at each bind, because the holder's view is reused across positions.
        TextView titleText = cardViewHolder.itemView.findViewById(R.id.title);
        TextView descText = cardViewHolder.itemView.findViewById(R.id.desc);
        // If a key is missing, the stack trace is logged and that field and any after it keep
        // their previous text.
        try {

            titleText.setText(((JSONObject) items.get(position)).getString("hora"));
            descText.setText(((JSONObject) items.get(position)).getString("time"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
