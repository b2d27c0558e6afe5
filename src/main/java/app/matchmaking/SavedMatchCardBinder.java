/*
 * Binds one saved match card from the activity's savedItems list. It shows the two kundli records'
 * names, birth places and birth dates and times, and attaches listeners for opening the match and
 * for its menu.
 */
package app.matchmaking;

import android.widget.ImageView;
import android.widget.TextView;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.matchmaking.SavedMatchMakingiActivity;

import app.callback.IndexedCallback;
import app.model.KundliRecord;
import app.model.MatchMaking;
import app.view.pager.CardListAdapter;

public class SavedMatchCardBinder implements IndexedCallback {
    public final SavedMatchMakingiActivity savedActivity;

    @Override
    public void onIndexed(CardListAdapter.CardViewHolder viewHolder, int position) {
        TextView nameText = viewHolder.itemView.findViewById(R.id.name);
        TextView placeText = viewHolder.itemView.findViewById(R.id.place);
        TextView timeText = viewHolder.itemView.findViewById(R.id.time);
        ImageView moreView = viewHolder.itemView.findViewById(R.id.more);
        // The position indexes savedItems, and firstKundli and secondKundli are used as the male
        // and female records.
        MatchMaking matchMaking = savedActivity.savedItems.get(position);
        KundliRecord male = matchMaking.firstKundli;
        KundliRecord female = matchMaking.secondKundli;
        // String concatenation turns a null name into the text "null" instead of throwing.
        nameText.setText(male.name+" & "+female.name);
        placeText.setText("पुरुष स्थान: "+male.birthPlace+"\nस्त्री स्थान: "+female.birthPlace);
        timeText.setText("पुरुष तिथि और समय: "+male.dob+", "+male.tob+"\nमहिला तिथि और समय: "+female.dob+", "+female.tob);
        // The listeners are replaced on every bind. A recycled card would otherwise still act on
        // the match it showed before.
        viewHolder.itemView.setOnClickListener(new OpenMatchHomeListener(this, matchMaking));
        moreView.setOnClickListener(new MatchMenuListener(this, moreView, matchMaking));
    }

    public SavedMatchCardBinder(SavedMatchMakingiActivity activity) {
        this.savedActivity = activity;
    }
}
