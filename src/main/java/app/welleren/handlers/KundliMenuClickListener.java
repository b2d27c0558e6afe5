/*
 * Click handler for a saved kundli row's menu icon. It pops up menu1 anchored to that icon and
 * passes item clicks to a KundliMenuItemListener bound to the same activity and record.
 */
package app.welleren.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.model.KundliRecord;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.SavedKundliActivity;

public final class KundliMenuClickListener implements View.OnClickListener {
  public final SavedKundliActivity activity;
  public final ImageView anchor;
  public final KundliRecord kundli;

  public KundliMenuClickListener(SavedKundliActivity activity, ImageView anchor, KundliRecord kundli) {
    this.activity = activity;
    this.anchor = anchor;
    this.kundli = kundli;
  }

  @Override
  public final void onClick(View v) {
    SavedKundliActivity activity = this.activity;
    ImageView anchor = this.anchor;
    KundliRecord kundli = this.kundli;

    PopupMenu menu = new PopupMenu(activity.getApplicationContext(), anchor);
    menu.getMenuInflater().inflate(R.menu.menu1, menu.getMenu());
    // A new item listener is built on each click, so each popup acts on the record this listener
    // was created with.
    menu.setOnMenuItemClickListener(new KundliMenuItemListener(activity, kundli));
    menu.show();
  }
}
