/*
 * Click handler for the b2 button of the banner_shopping banner. It stores a fixed Kundli in
 * ContainerActivity's pending slot, then hands the shared intent to MainActivity.showAdThenStart.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import app.model.Kundli;

import java.util.Objects;

public final class ShoppingCartButtonListener implements View.OnClickListener {
  public final MainActivity activity;
  public final Intent intent;

  public ShoppingCartButtonListener(final MainActivity activity, final Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void onClick(final View v) {
    final MainActivity activity = this.activity;
    final Intent intent = this.intent;
    // Same record and steps as ShoppingCartListener, which serves the b1 button of the
    // banner_bottom banner.
    Objects.requireNonNull(activity);
    ContainerActivity.setPendingObject(
      new Kundli(445, "खरीददारी", 0, "", "https://www.lanvomex-site.example/portal/premium-kundli/shopping-cart.html"));
    activity.showAdThenStart(intent);
  }
}
