/*
 * Opens the kundli details screen for a saved record, passing saved=true and the record id as
 * extras. It then hands the same record to the JanmPatrikaFragment instance through showKundli.
 */
package app.welleren.handlers;

import android.content.Intent;
import android.view.View;

import app.model.KundliRecord;
import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;
import com.minedor.iwebnapp.activities.welleren.SavedKundliActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

public final class OpenKundliDetailsListener implements View.OnClickListener {
  public final SavedKundliActivity activity;
  public final KundliRecord kundli;

  public OpenKundliDetailsListener(SavedKundliActivity activity, KundliRecord kundli) {
    this.activity = activity;
    this.kundli = kundli;
  }

  @Override
  public final void onClick(View v) {
    SavedKundliActivity activity = this.activity;
    KundliRecord kundli = this.kundli;

    Intent intent = new Intent(activity, JanamKundaliDetailsActivity.class);
    intent.putExtra("saved", true);
    intent.putExtra("id", kundli.id);
    activity.startActivity(intent);
    // The record reaches the fragment directly through the static instance field, not through the
    // intent.
    JanmPatrikaFragment.instance.showKundli(kundli);
  }
}
