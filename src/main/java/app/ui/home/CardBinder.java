/*
 * Binds one cell of a home section grid. It reads the Kundli at the given index from the list
 * HomeSectionBinder passed in, then sets the cell's title, card colour and image. It wires a click
 * to OpenContainerListener and calls AppUtils.showPage with the record on every bind.
 */
package app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.MainActivity;

import app.view.pager.CardListAdapter;
import app.callback.IndexedCallback;
import app.model.Kundli;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class CardBinder implements IndexedCallback {
  public final MainActivity activity;
  public final ArrayList items;

  public CardBinder(final MainActivity activity, final ArrayList items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public final void onIndexed(final CardListAdapter.CardViewHolder holder, final int index) {
    final MainActivity activity = this.activity;
    final ArrayList items = this.items;
    Objects.requireNonNull(activity);
    final View cardView = holder.itemView;
    final TextView titleView = cardView.findViewById(R.id.title);
    final ImageView imageView = cardView.findViewById(R.id.img);
    // The unchecked cast throws ClassCastException if the list holds anything but Kundli, and an
    // index out of range throws before the try block is reached.
    final Kundli kundli = (Kundli) items.get(index);
    // Only the title and colour steps are guarded; a failure there is printed and binding goes on
    // with the image and the click listener.
    try {
      titleView.setText(kundli.name);
      // A null place makes equalsIgnoreCase below throw, the catch prints it, and the card keeps
      // whatever background it had before.
      final CardView card = cardView.findViewById(R.id.card);
      // Blue only for daily information cards, yellow for everything else
      card.setCardBackgroundColor(
        !kundli.place.equalsIgnoreCase("पंचांग कैलेंडर")
          ? kundli.place.equalsIgnoreCase("दैनिक जानकारी")
          ? activity.getResources().getColor(R.color.light_blue)
          : activity.getResources().getColor(R.color.light_yellow)
          : activity.getResources().getColor(R.color.light_yellow));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // kundli.index is used directly as a drawable resource id.
    imageView.setImageResource(kundli.index);

    // A new listener is set on every bind, replacing the one from any earlier bind of this view.
    cardView.setOnClickListener(new OpenContainerListener(activity, kundli));
    AppUtils.showPage(kundli, null);
  }
}
