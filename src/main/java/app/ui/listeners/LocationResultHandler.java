/*
 * Handles the result of a last-location task for NewFragActivity. With a location, it copies
 * latitude and longitude into static fields of NewFragActivity and three fragments, then
 * reverse-geocodes the point into at most one address and shares that list the same way. With no
 * location, it connects a Google API client and starts a settings check for a high-accuracy
 * request. If that check needs user resolution, it launches the settings dialog with
 * activity.requestCode.
 */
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

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class LocationResultHandler implements OnCompleteListener<Location> {
  public final NewFragActivity activity;

  public LocationResultHandler(final NewFragActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task<Location> task) {
    // If the task failed, getResult() throws instead of returning null, so a failed task never
    // reaches the settings branch.
    Location location = task.getResult();
    Log.i("***loca", "" + task.getResult());
    if (location != null) {
      try {
        // The coordinates are set before geocoding. If getFromLocation throws, the catches below
        // leave only the addresses with their old values.
        NewFragActivity.latitude = location.getLatitude();
        NewFragActivity.longitude = location.getLongitude();
        JanmPatrikaFragment.longitude = NewFragActivity.longitude;
        JanmPatrikaFragment.latitude = NewFragActivity.latitude;
        ChoghadiyaFragment.longitude = NewFragActivity.longitude;
        ChoghadiyaFragment.latitude = NewFragActivity.latitude;
        LanvomexFragment.longitude = NewFragActivity.longitude;
        LanvomexFragment.latitude = NewFragActivity.latitude;
        // Address text uses the device's default locale.
        final Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        // getFromLocation is a synchronous call, and it can return an empty list when no address
        // matches; the list is stored either way.
        NewFragActivity.addresses =
          geocoder.getFromLocation(
            location.getLatitude(),
            location.getLongitude(),
            /*maxResult=*/ 1);
        // All four holders share one list object, so a change made through any of them is seen by
        // all.
        JanmPatrikaFragment.addresses = NewFragActivity.addresses;
        ChoghadiyaFragment.addresses = NewFragActivity.addresses;
        LanvomexFragment.addresses = NewFragActivity.addresses;
      } catch (IOException e) {
        e.printStackTrace();
      } catch (NullPointerException npe) {
        npe.printStackTrace();
      } catch (Exception e0) {
        e0.printStackTrace();

      }
    } else {
      // No last known location: connect the API client and ask the user to enable location settings
      final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
      builder.addApi(LocationServices.API);
      builder.build().connect();
      final LocationRequest locationRequest = new LocationRequest();
      locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
      // The 3000 ms interval and 1500 ms fastest interval only feed the settings check; no
      // location updates are requested in this class.
      locationRequest.setInterval(3000);
      locationRequest.setFastestInterval(1500);
      final ArrayList<LocationRequest> reqlist = new ArrayList<>();
      reqlist.add(locationRequest);
      final Task<LocationSettingsResponse> locationSettingsResponseTask =
        LocationServices.getSettingsClient(activity).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(reqlist).setAlwaysShow(true).build());

      final OnCompleteListener<LocationSettingsResponse> locationSettingsResponseListener =
        new OnCompleteListener<LocationSettingsResponse>() {
          @Override
          public void onComplete(final Task<LocationSettingsResponse> task) {
            try {
              // getResult(ApiException.class) rethrows a failure of that type as ApiException; on
              // success the settings already satisfy the request and nothing more is done.
              task.getResult(ApiException.class);
            } catch (final ApiException ex) {
              final int statusCode = ex.getStatusCode();
              // Any other status code falls through with no action.
              if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {

                try {
                  // A RESOLUTION_REQUIRED exception that is not a ResolvableApiException fails
                  // this cast and is ignored by the catch below.
                  final ResolvableApiException rae = (ResolvableApiException) ex;
                  // The user's choice comes back to the activity's onActivityResult with
                  // activity.requestCode; this class does not ask for a location again.
                  rae.startResolutionForResult(activity, activity.requestCode);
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
      // The null check runs before the listener is attached.
      Objects.requireNonNull(locationSettingsResponseTask);
      // The listener runs on the main thread, where the resolution dialog can be started.
      locationSettingsResponseTask.addOnCompleteListener(
        TaskExecutors.MAIN_THREAD, locationSettingsResponseListener);
    }
  }
}
