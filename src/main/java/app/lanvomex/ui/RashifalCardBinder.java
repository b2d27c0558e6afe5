/*
 * Fills one rashifal card from a raw list of kotlin Triple entries: the first part is the title,
 * the second the description, the third the icon resource id. The second title line joins
 * RashifalDailyFragment's title with the current date.
 */
package app.lanvomex.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.minedor.iwebnapp.R;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;
import kotlin.Triple;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Binds card i. Each entry supplies title text, description text and an icon resource id, and the
 * second title line shows the fragment title with today's date.
 */
public final class RashifalCardBinder implements IndexedCallback {
    public final RashifalDailyFragment fragment;
    /**
     * The list is raw, so every element must be a Triple whose first two parts are CharSequence
     * and whose third is an Integer. Any other type throws ClassCastException only when that row
     * is bound, not when the list is built.
     */
    public final ArrayList cards;

    public RashifalCardBinder(RashifalDailyFragment fragment, ArrayList cards) {
        this.fragment = fragment;
        this.cards = cards;
    }

    @Override
    public final void onIndexed(CardListAdapter.CardViewHolder cardViewHolder, int i) {
        // The four views are looked up again on every bind. A reused holder therefore always
        // writes into its own views.
        TextView title = cardViewHolder.itemView.findViewById(R.id.title);
        TextView dateTitle = cardViewHolder.itemView.findViewById(R.id.title0);
        ImageView icon = cardViewHolder.itemView.findViewById(R.id.icon);
        TextView desc = cardViewHolder.itemView.findViewById(R.id.desc);
        title.setText((CharSequence) ((Triple) cards.get(i)).getFirst());
        desc.setText((CharSequence) ((Triple) cards.get(i)).getSecond());
        // Casts to Integer and unboxes, so a null id throws NullPointerException.
        icon.setImageResource((Integer) ((Triple) cards.get(i)).getThird());
        Date time = Calendar.getInstance().getTime();
        // "dd, MMM yyyy" gives a two-digit day, a comma, the short month name in the default
        // locale, and a four-digit year. It is taken at bind time, so a card bound after midnight
        // shows the new day.
        dateTitle.setText(fragment.title + "\n(" + new SimpleDateFormat("dd, MMM yyyy").format(time) + ")");
    }
}
