/*
 * Dialog button handler that runs NewFragActivity's back-press handling for any button; it ignores
 * which button was clicked and does not dismiss the dialog itself.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.minedor.iwebnapp.NewFragActivity;

public class BackPressListener implements DialogInterface.OnClickListener {
  public final NewFragActivity activity;

  public BackPressListener(final NewFragActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    activity.onBackPressed();
  }
}
