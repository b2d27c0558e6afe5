/*
 * Click handler for the b1 button of the banner_bottom banner. It stores the same fixed Kundli as
 * ShoppingCartButtonListener in ContainerActivity's pending slot, then calls
 * MainActivity.showAdThenStart with the shared intent.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import app.model.Kundli;

import java.util.Objects;

public final class ShoppingCartListener implements View.OnClickListener {
  public final MainActivity activity;
  public final Intent intent;

  public ShoppingCartListener(final MainActivity activity, final Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void onClick(final View v) {
    final MainActivity activity = this.activity;
    Intent intent = this.intent;
    // A null activity fails here, before the pending slot is changed.
    Objects.requireNonNull(activity);
    ContainerActivity.setPendingObject(
      new Kundli(445, "खरीददारी", 0, "", "https://www.lanvomex-site.example/portal/premium-kundli/shopping-cart.html"));
    activity.showAdThenStart(intent);
  }
}
