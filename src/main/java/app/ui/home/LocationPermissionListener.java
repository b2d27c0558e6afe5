/*
 * Dialog button handler for MainActivity that starts the coarse-location runtime permission
 * request; the result comes back through the activity's permission callback with request code 1.
 */
package app.ui.home;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Any button passes MainActivity, the coarse-location permission and request code 1 to ActivityCompat.requestPermissions.
 */
public final class LocationPermissionListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public LocationPermissionListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // It neither dismisses the dialog nor checks whether the permission is already granted.
    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1);
  }
}
