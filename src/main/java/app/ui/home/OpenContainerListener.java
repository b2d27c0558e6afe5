/*
 * Click handler for CardBinder grid cells. It builds a fresh ContainerActivity intent, stores the
 * cell's own Kundli in ContainerActivity's static pending slot, and lets MainActivity show an ad
 * before starting it.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import app.model.Kundli;

import java.util.Objects;

public final class OpenContainerListener implements View.OnClickListener {
  public final MainActivity activity;
  public final Kundli item;

  public OpenContainerListener(final MainActivity activity, final Kundli item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public final void onClick(final View v) {
    final MainActivity activity = this.activity;
    final Kundli kundli = this.item;
    Objects.requireNonNull(activity);
    // Unlike the banner listeners, this handler creates its intent on each click rather than
    // receiving one.
    final Intent intent = new Intent(activity, ContainerActivity.class);
    ContainerActivity.setPendingObject(kundli);
    activity.showAdThenStart(intent);
  }
}
