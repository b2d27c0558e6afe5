/*
 * Handles the saved kundli popup menu. Delete removes the record by id and refreshes the list.
 * Edit returns the id to the caller with RESULT_OK and closes the screen.
 */
package app.welleren.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.model.KundliRecord;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.SavedKundliActivity;

public final class KundliMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  public final SavedKundliActivity activity;
  public final KundliRecord kundli;

  public KundliMenuItemListener(SavedKundliActivity activity, KundliRecord kundli) {
    this.activity = activity;
    this.kundli = kundli;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    SavedKundliActivity activity = this.activity;
    KundliRecord kundli = this.kundli;

    int itemId = item.getItemId();
    // Any item id other than delete and edit falls through and does nothing.
    if (itemId != R.id.delete) {
      if (itemId == R.id.edit) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("id", kundli.id));
        activity.finish();
      }
    } else {
      activity.kundliDatabase.deleteById(kundli.id);
      activity.refreshList();
    }
    // Returns false for every item, including the two it acts on.
    return false;
  }
}
