/*
 * Stateless dialog button handler that dismisses its dialog; because it holds no state, the shared
 * INSTANCE can be reused.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
  public static final DialogDismissListener INSTANCE = new DialogDismissListener();

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }
}
