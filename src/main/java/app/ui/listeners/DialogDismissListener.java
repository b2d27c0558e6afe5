package app.ui.listeners;

import android.content.DialogInterface;
import android.location.Address;

import com.minedor.iwebnapp.NewFragActivity;

import java.util.List;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
  /**
   * Stateless, so one shared instance serves every dialog.
   */
  public static final DialogDismissListener INSTANCE = new DialogDismissListener();

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    List<Address> addresses = NewFragActivity.addresses;
    // Any button just closes the dialog.
    dialog.dismiss();
  }
}
