/*
 * Plays a chained splash animation while asking Play services whether device location settings
 * satisfy a high-accuracy request. The sun view rises first; when that ends, the om, title and
 * mantra views become visible and fade in, and the end of the fade posts OpenHomeRunnable after
 * SPLASH_DELAY milliseconds. The settings check runs alongside the animation and, when the
 * settings need changing, shows the system resolution dialog with request code 854.
 */
package com.minedor.iwebnapp.activities;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.minedor.iwebnapp.R;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.ui.home.OpenHomeRunnable;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {
    /**
     * Zero means the home runnable runs on the next pass of the main looper, right after the fade
     * ends.
     */
    public static final int SPLASH_DELAY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, so the first launch reads true and then stores false for later
        // launches; both values run the same animation below.
        boolean first = preferences.getBoolean("first", true);

        if (first) {
            preferences.edit().putBoolean("first", false).apply();

        }

        if(first || !first) {

            View sun, om, title, mantra;
            sun = findViewById(R.id.sun);
            om = findViewById(R.id.om);
            title =  findViewById(R.id.title);
            mantra = findViewById(R.id.gaytri_mantra);

            Animation risingAnimation, fadeInAnim;

            risingAnimation = AnimationUtils.loadAnimation(this, R.anim.rise_up);

            Animation fadeOutAnim;
            fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            // The listener is attached after startAnimation, but the animation only advances on
            // later frames, so onAnimationEnd still reaches it.
            sun.startAnimation(risingAnimation);

            risingAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Made visible here so these three views appear only once the sun has finished
                    // rising.
                    om.setVisibility(View.VISIBLE);
                    mantra.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);

                    om.startAnimation(fadeInAnim);
                    title.startAnimation(fadeInAnim);
                    mantra.startAnimation(fadeInAnim);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // new Handler() binds to the main looper because this callback runs on the UI
                    // thread; the runnable receives this activity to open the home screen.
                    new Handler().postDelayed(new OpenHomeRunnable(SplashActivity.this), SPLASH_DELAY);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        GoogleApiClient.Builder builder;
        builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.build().connect();
        LocationRequest mLocationRequest;

        mLocationRequest = new LocationRequest();

        // Priority and the 3000 ms and 1500 ms intervals only describe the request that the
        // settings check is judged against; no location updates are requested here.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(3000L);

        mLocationRequest.setFastestInterval(1500L);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(mLocationRequest);

        Task<LocationSettingsResponse> settingsTask;
        // setAlwaysShow(true) asks Play services to show the settings dialog without a "never"
        // option.
        settingsTask = new SettingsClient(this).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build());

        OnCompleteListener<LocationSettingsResponse> settingsListener = new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {

                try {
                    // getResult returns normally when the settings already satisfy the request;
                    // otherwise it rethrows the ApiException carrying the status code.
                    task.getResult(ApiException.class);
                } catch (ApiException ex) {
                    // Only RESOLUTION_REQUIRED is handled; every other status code does nothing.
                    switch (ex.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the resolution dialog.
                                ResolvableApiException resolvable;

                                // If the exception is not a ResolvableApiException, the ClassCastException is ignored
                                // and no dialog is shown.
                                resolvable = (ResolvableApiException) ex;
                                // The user's choice comes back through the activity result
                                // callback tagged with request code 854.
                                resolvable.startResolutionForResult(SplashActivity.this, 854);
                                Log.d("****rik1", "ok here 1");

                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            } catch (ClassCastException e) {
                                // Ignore.
                            }
                            break;

                    }

                }

            }
        };

        // Delivering the result on the main thread lets the listener start the resolution dialog
        // directly.
        settingsTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, settingsListener);


    }


}
