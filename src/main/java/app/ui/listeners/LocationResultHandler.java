package app.ui.listeners;

import android.content.IntentSender;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;
import com.minedor.iwebnapp.fragments.LanvomexFragment;

import app.lanvomex.ui.ChoghadiyaFragment;

import f.e.b.b.i.g_2;
import f.e.b.b.m.d0;
import f.e.b.b.m.i_2;
import f.e.b.b.m.k_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Handles the last-location task. A location is copied, with its geocoded address, into static
 * fields of the activity and three fragments. No location starts the location-settings check.
 */
public class LocationResultHandler implements f.e.b.b.m.d_2<Location> {
  public final NewFragActivity activity;

  public LocationResultHandler(final NewFragActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(i_2<Location> task) {
    Location location = task.h();
    Log.i("***loca", "" + task.h());
    Locale locale = new Locale("en", "IN");
    if (location != null) {
      try {
        // The activity's coordinates are set before geocoding. If getFromLocation throws, the
        // catches below leave the fragment fields with their old values.
        NewFragActivity.latitude = location.getLatitude();
        NewFragActivity.longitude = location.getLongitude();
        final Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        // At most one address comes back, and the list can be empty or null when nothing matches.
        NewFragActivity.addresses =
          geocoder.getFromLocation(
            location.getLatitude(),
            location.getLongitude(),
            /*maxResult=*/ 1);
        JanmPatrikaFragment.longitude = NewFragActivity.longitude;
        JanmPatrikaFragment.latitude = NewFragActivity.latitude;
        ChoghadiyaFragment.longitude = NewFragActivity.longitude;
        ChoghadiyaFragment.latitude = NewFragActivity.latitude;
        LanvomexFragment.longitude = NewFragActivity.longitude;
        LanvomexFragment.latitude = NewFragActivity.latitude;
        JanmPatrikaFragment.addresses = NewFragActivity.addresses;
        ChoghadiyaFragment.addresses = NewFragActivity.addresses;
        LanvomexFragment.addresses = NewFragActivity.addresses;
      } catch (IOException e) {
        // Every failure is only logged, and nothing is retried.
        e.printStackTrace();
      } catch (NullPointerException npe) {
        npe.printStackTrace();
      } catch (Exception e0) {
        e0.printStackTrace();

      }
    } else {
      // No last known location: connect the API client and ask the user to enable location settings
      final f.e.b.b.e.l.d_2.a builder = new f.e.b.b.e.l.d_2.a(activity);
      builder.a(f.e.b.b.i.b.c);
      builder.b().d();
      final LocationRequest locationRequest = new LocationRequest();
      locationRequest.A(LocationRequest.PRIORITY_HIGH_ACCURACY);
      locationRequest.z(3000);
      locationRequest.y(1500);
      final ArrayList<LocationRequest> reqlist = new ArrayList<>();
      reqlist.add(locationRequest);
      final i_2<f.e.b.b.i.d_2> locationSettingsResponseTask =
        new g_2(activity).c(new f.e.b.b.i.c_2(reqlist, true, false, null));

      final f.e.b.b.m.d_2<f.e.b.b.i.d_2> locationSettingsResponseListener =
        new f.e.b.b.m.d_2<f.e.b.b.i.d_2>() {
          @Override
          public void a(final i_2<f.e.b.b.i.d_2> task) {
            try {
              task.i(f.e.b.b.e.l.b.class);
            } catch (final f.e.b.b.e.l.b ex) {
              final int statusCode = ex.b.c;
              // Only RESOLUTION_REQUIRED leads to a prompt; any other status ends here with
              // nothing shown.
              if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {

                try {
                  // If the exception is not this type, the cast fails and no prompt is shown.
                  final f.e.b.b.e.l.g_2 rae = (f.e.b.b.e.l.g_2) ex;
                  rae.a(activity, activity.requestCode);
                  Log.d("****rik1","ok here 1");
                } catch (final IntentSender.SendIntentException sie) {
                  sie.printStackTrace();
                } catch (final ClassCastException cce) {
                  // Ignore
                }
              }
            }
          }
        };
      // Assumes the settings task is a d0. The null check runs before the listener is attached.
      d0<f.e.b.b.i.d_2> taskerp = (d0) locationSettingsResponseTask;

      Objects.requireNonNull(taskerp);
      taskerp.b(k_2.a, locationSettingsResponseListener);
    }
  }
}
