/*
 * Binds row i of the saved kundli list. It reads the record at that index from the activity, shows
 * its name, birth place, and date with time, and attaches a row tap listener and a more-menu
 * listener that both carry the record.
 */
package app.welleren.handlers;

import android.widget.ImageView;
import android.widget.TextView;

import app.callback.IndexedCallback;
import app.model.KundliRecord;
import app.view.pager.CardListAdapter;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.SavedKundliActivity;

public final class SavedKundliViewBinder implements IndexedCallback {
    public final SavedKundliActivity activity;

    public SavedKundliViewBinder(SavedKundliActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexed(CardListAdapter.CardViewHolder holder, int i) {
        TextView nameView = (TextView) holder.itemView.findViewById(R.id.name);
        TextView placeView = (TextView) holder.itemView.findViewById(R.id.place);
        TextView timeView = (TextView) holder.itemView.findViewById(R.id.time);
        // The record is read at bind time, so both listeners hold the record itself rather than
        // the index.
        KundliRecord record = activity.savedKundlis.get(i);
        nameView.setText(record.name);
        placeView.setText(record.birthPlace);
        // Date and time are joined with a comma, e.g. dob 12-05-1990 and tob 10:30 show as
        // 12-05-1990, 10:30.
        timeView.setText(record.dob + ", " + record.tob);
        holder.itemView.setOnClickListener(new OpenKundliDetailsListener(activity, record));
        ImageView moreView = (ImageView) holder.itemView.findViewById(R.id.more);
        moreView.setOnClickListener(new KundliMenuClickListener(activity, moreView, record));
    }
}
