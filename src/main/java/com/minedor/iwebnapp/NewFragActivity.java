/*
 * Hosts one feature screen, chosen by the launching intent's "activity" extra, by adding the
 * matching fragment to the container frame and setting the action-bar title. Before that, onCreate
 * warns when there is no network and seeds the static latitude and longitude with fixed defaults.
 * It then either asks for coarse location permission or requests the last known location, whose
 * result goes to a LocationResultHandler on the main thread. It also starts the Mobile Ads SDK and
 * loads a banner, and back presses pop a fragment back stack or hand the exit to AppExitHelper.
 */
package com.minedor.iwebnapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;
import com.minedor.iwebnapp.fragments.LanvomexFragment;

import app.ui.listeners.BackPressListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.LocationResultHandler;
import app.ui.listeners.PermissionRequestListener;
import app.lanvomex.ui.AlphabetFragment;
import app.lanvomex.ui.ChoghadiyaFragment;
import app.lanvomex.ui.SwapnFalFragment;
import app.lanvomex.ui.TabsFragment;
import app.lanvomex.ui.ZodiacFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import common.util.AppUtils;

import java.util.List;

public class NewFragActivity extends AppCompatActivity {

    /**
     * Public and static, so any class can read the position without an instance; onCreate resets
     * both fields to defaults on every creation, before any location result can arrive.
     */
    public static double longitude;
    public static double latitude;
    public int requestCode = 8989;

    @Override
    public void onBackPressed() {
        // This reads the back stack of getFragmentManager(); any count above zero pops one entry,
        // and only at zero is the exit handed to AppExitHelper instead of the default back
        // behavior.
        int fmc = getFragmentManager().getBackStackEntryCount();
        Log.d("fmc",""+fmc);
        if (fmc > 0) {
            getFragmentManager().popBackStack();
        } else {
            AppExitHelper.finishForeground();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow reuses the back logic, and returning true tells AppCompat the up
        // navigation was handled.
        onBackPressed();
        return true;
    }

    public static List<Address> addresses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExitHelper.watch(this);
        setContentView(R.layout.activity_new_frag);
        androidx.appcompat.widget.Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbarxxxx);

        setSupportActionBar(myToolbar);

        // Shows the up arrow, whose taps arrive in onSupportNavigateUp above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //checking net connection bf loading info
        if (!(AppUtils.isNetworkConnected(this))) {
            // The check does not return, so the rest of onCreate still runs while offline; the
            // dialog's OK button gets a BackPressListener built with this activity.
            AlertDialog.Builder connection = new AlertDialog.Builder(this);
            connection.setIcon(R.drawable.error_icon);
            connection.setTitle("Not Connected to Internet")
                    .setMessage("Please check your device's connection")
                    .setPositiveButton("OK", new BackPressListener(this))
                    .show();

        }

        //get the user location
        longitude = 75.5277;
        // Together with the longitude above, these defaults remain whenever permission is missing
        // or no location result has been delivered yet.
        latitude = 23.2756;
        //check for the permission // if given use the loaction
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Before API 23 permissions are granted at install, so the rationale check runs only
            // from 23 up; when it is true, OK hands off to PermissionRequestListener and Cancel
            // just dismisses.
            if (Build.VERSION.SDK_INT >= 23 &&
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("Required Location Permission")
                        .setMessage("You have to give this permission to access this feature")
                        .setPositiveButton("OK", new PermissionRequestListener(this))
                        .setNegativeButton("Cancel", DialogDismissListener.INSTANCE)
                        .create();
                dialog.show();

            } else {
                // With no rationale needed, the system permission prompt is shown directly, tagged
                // with request code 1.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);

            }
        } else {

            FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

            // This branch is reached only after coarse permission was found granted, so the
            // condition is false and the last-location request below runs.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.i("***loca", "33333333");

            } else {
                // getLastLocation can complete with a null location when the device has no cached
                // fix; the handler receives the task on the main thread.
                Task<Location> locationTask = mFusedLocationProviderClient.getLastLocation();
                locationTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new LocationResultHandler(this));
            }

        }
        // The initialization status is ignored, and the banner request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each branch calls equals on the extra, so the launching intent must carry an "activity"
        // string; a value matching none of the seven keys leaves the container empty with the
        // default title.
        if (getIntent().getStringExtra("activity").equals("janmpatrika")) {
            getSupportActionBar().setTitle("जन्म पत्रिका");
            //create fragment janmpatrika here
            androidx.fragment.app.Fragment t = new JanmPatrikaFragment();
            FragmentManager fmg = getSupportFragmentManager();
            FragmentTransaction fmt = fmg.beginTransaction();
            // The fragment is added on the support manager without addToBackStack, so a back press
            // does not remove it.
            fmt.add(R.id.container_frame_layout, t);
            fmt.commit();
        } else if (getIntent().getStringExtra("activity").equals("match")) {
            getSupportActionBar().setTitle("कुंडली मिलान");
            Fragment t = new KundliMilanFragment();
            FragmentManager fmg = getSupportFragmentManager();
            FragmentTransaction fmt = fmg.beginTransaction();
            fmt.add(R.id.container_frame_layout, t);
            fmt.commit();
        } else if (getIntent().getStringExtra("activity").equals("choghadia")) {
            getSupportActionBar().setTitle("\u091a\u094c\u0918\u0921\u093f\u092f\u093e");
            Fragment t = new ChoghadiyaFragment();
            FragmentManager fmg = getSupportFragmentManager();
            FragmentTransaction fmt = fmg.beginTransaction();
            fmt.add(R.id.container_frame_layout, t);
            fmt.commit();
        } else if (getIntent().getStringExtra("activity").equals("lanvomex")) {
            getSupportActionBar().setTitle("पंचांग");
            Fragment t = new LanvomexFragment();
            FragmentManager fmg = getSupportFragmentManager();
            FragmentTransaction fmt = fmg.beginTransaction();
            fmt.add(R.id.container_frame_layout, t);
            fmt.commit();
        } else if (getIntent().getStringExtra("activity").equals("swapnfal")) {
            getSupportActionBar().setTitle("स्वप्न - फल");
            // This branch adds AlphabetFragment rather than SwapnFalFragment itself, passing the
            // SwapnFalFragment in through its parentFragment field.
            AlphabetFragment t = new AlphabetFragment();
            t.parentFragment = new SwapnFalFragment();
            FragmentManager fmg = getSupportFragmentManager();
            FragmentTransaction fmt = fmg.beginTransaction();
            fmt.add(R.id.container_frame_layout, t);
            fmt.commit();
        } else if (getIntent().getStringExtra("activity").equals("children")) {
            getSupportActionBar().setTitle("बच्चों के नाम");
            Fragment t = new TabsFragment();
            FragmentManager fmg = getSupportFragmentManager();
            FragmentTransaction fmt = fmg.beginTransaction();
            fmt.add(R.id.container_frame_layout, t);
            fmt.commit();
        } else if (getIntent().getStringExtra("activity").equals("rashifal")) {
            getSupportActionBar().setTitle("राशिफल");
           ZodiacFragment t = new ZodiacFragment();
            FragmentManager fmg = getSupportFragmentManager();
            FragmentTransaction fmt = fmg.beginTransaction();
            fmt.add(R.id.container_frame_layout, t);
            fmt.commit();
        }
    }


}
