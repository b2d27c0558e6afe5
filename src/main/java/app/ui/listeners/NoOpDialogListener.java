/*
 * Dialog button handler whose click does nothing; the MainActivity passed to the constructor is
 * neither stored nor used.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.minedor.iwebnapp.activities.MainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
  public NoOpDialogListener(final MainActivity activity) {

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
