/*
 * Click handler that stores a fixed Kundli record in ContainerActivity's static pending slot, then
 * passes the intent it was given to MainActivity.showAdThenStart; HomeSectionBinder attaches it to
 * the b2 button of the banner_youtube banner.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import app.model.Kundli;

import java.util.Objects;

public final class BhaktiSangeetListener implements View.OnClickListener {
  public final MainActivity activity;
  public final Intent intent;

  public BhaktiSangeetListener(final MainActivity activity, final Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void onClick(final View v) {
    final MainActivity activity = this.activity;
    Intent intent = this.intent;
    // A null activity throws NullPointerException here, before any pending object is stored.
    Objects.requireNonNull(activity);
    // Stored first so the record is already in place when showAdThenStart runs.
    ContainerActivity.setPendingObject(
      new Kundli(
        455,
        " भक्ति संगीत",
        0,
        "",
        "https://www.horoscope-site.example/portal/bhakti-sangeet/intro.html"));
    activity.showAdThenStart(intent);
  }
}
