/*
 * Click handler for the b1 button of the banner_youtube banner. It stores a fixed Kundli record in
 * ContainerActivity's pending slot, then passes the shared intent to MainActivity.showAdThenStart.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import app.model.Kundli;

import java.util.Objects;

public final class LiveDarshanListener implements View.OnClickListener {
  public final MainActivity activity;
  public final Intent intent;

  public LiveDarshanListener(final MainActivity activity, final Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void onClick(final View v) {
    final MainActivity activity = this.activity;
    final Intent intent = this.intent;
    // A null activity throws here, before the record is stored.
    Objects.requireNonNull(activity);
    // Stored before showAdThenStart runs; this class adds no extras to the intent itself.
    ContainerActivity.setPendingObject(
      new Kundli(
        455,
        "Live दर्शन",
        0,
        "",
        "http://lanvomex-site.example/portal/livedarshan/livedarshan.html"));
    activity.showAdThenStart(intent);
  }
}
