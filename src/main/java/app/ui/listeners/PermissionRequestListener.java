package app.ui.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.minedor.iwebnapp.NewFragActivity;

/**
 * Any button passes NewFragActivity, the coarse-location permission and request code 1 to
 * ActivityCompat.requestPermissions; which button was pressed is ignored.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {
  public final NewFragActivity activity;

  public PermissionRequestListener(final NewFragActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    final NewFragActivity activity = this.activity;
    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1);
  }
}
