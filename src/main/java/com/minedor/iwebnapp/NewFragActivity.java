package com.minedor.iwebnapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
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

import d.b.c.h_2;
import d.l.b.a0;
import d.l.b.r;

import f.e.b.b.a.e_2;
import f.e.b.b.m.d0;
import f.e.b.b.m.i_2;
import f.e.b.b.m.k_2;

import java.util.List;

/**
 * Hosts one fragment chosen by the "activity" intent extra. It also requests location and loads a
 * banner ad.
 */
public class NewFragActivity extends h_2 {

    /**
     * Static fields, so the coordinates are shared by every instance and survive this activity.
     */
    public static double longitude;
    public static double latitude;
    public int requestCode = 8989;

    @Override
    public void onBackPressed() {
        int fmc = getFragmentManager().getBackStackEntryCount();
        Log.d("fmc",""+fmc);
        if (fmc > 0) {
            getFragmentManager().popBackStack();
        } else {
            AppExitHelper.b();
        }

    }

    /**
     * Sends this call through onBackPressed and always reports it handled.
     */
    @Override
    public boolean u() {
        onBackPressed();
        return true;
    }

    public static List<Address> addresses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_frag);
        androidx.appcompat.widget.Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbarxxxx);

        v(myToolbar);

        r().n(true);
        r().o(true);

        //checking net connection bf loading info
        if (!(f.e.b.c.a.K(this))) {
            // The dialog does not block. Location, ads and the fragment setup below still run
            // while it is showing.
            AlertDialog.Builder connection = new AlertDialog.Builder(this);
            connection.setIcon(R.drawable.error_icon);
            connection.setTitle("Not Connected to Internet")
                    .setMessage("Please check your device's connection")
                    .setPositiveButton("OK", new BackPressListener(this))
                    .show();

        }

        //get the user location
        longitude = 75.5277;
        latitude = 23.2756;
        //check for the permission // if given use the loaction
        if (d.i.c.a.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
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
                d.i.b.a.c(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);

            }
        } else {

            f.e.b.b.i.a mFusedLocationProviderClient = new f.e.b.b.i.a(this);

            // Coarse was already found granted in this branch, so the task below is requested
            // whenever either permission holds.
            if (d.i.c.a.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && d.i.c.a.a(
                    this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.i("***loca", "33333333");

            } else {
                i_2<Location> location = mFusedLocationProviderClient.c();
                // Relies on c() returning a d0 instance; any other task type throws
                // ClassCastException.
                d0<Location> locationTask = (d0<Location>) location;
                locationTask.b(k_2.a, new LocationResultHandler(this));
            }

        }
        // The completion callback is empty, so nothing waits on it.
        d.s.a.r(this, new f.e.b.b.a.w.c_2() {
            @Override
            public void a(f.e.b.b.a.w.b status) {
            }
        });

        f.e.b.b.a.i_2 mAdView = (AdView) findViewById(R.id.adView);
        e_2.a builder = new e_2.a();
        e_2 adRequest = new e_2(builder);
        // The ad request is built from a builder with nothing set on it.
        mAdView.a(adRequest);


        // The launching intent must carry an "activity" extra; without it getStringExtra returns
        // null and this throws NullPointerException. An unknown value adds no fragment, leaving
        // only the toolbar.
        if (getIntent().getStringExtra("activity").equals("janmpatrika")) {
            r().r("जन्म पत्रिका");
            //create fragment janmpatrika here
            androidx.fragment.app.Fragment t = new JanmPatrikaFragment();
            r fmg = m();
            a0 fmt = new d.l.b.a(fmg);
            fmt.b(R.id.container_frame_layout, t);
            fmt.d();
        } else if (getIntent().getStringExtra("activity").equals("match")) {
            r().r("कुंडली मिलान");
            Fragment t = new KundliMilanFragment();
            r fmg = m();
            a0 fmt = new d.l.b.a(fmg);
            fmt.b(R.id.container_frame_layout, t);
            fmt.d();
        } else if (getIntent().getStringExtra("activity").equals("choghadia")) {
            r().r("\u091a\u094c\u0918\u0921\u093f\u092f\u093e");
            Fragment t = new ChoghadiyaFragment();
            r fmg = m();
            a0 fmt = new d.l.b.a(fmg);
            fmt.b(R.id.container_frame_layout, t);
            fmt.d();
        } else if (getIntent().getStringExtra("activity").equals("lanvomex")) {
            r().r("पंचांग");
            Fragment t = new LanvomexFragment();
            r fmg = m();
            a0 fmt = new d.l.b.a(fmg);
            fmt.b(R.id.container_frame_layout, t);
            fmt.d();
        } else if (getIntent().getStringExtra("activity").equals("swapnfal")) {
            r().r("स्वप्न - फल");
            AlphabetFragment t = new AlphabetFragment();
            // AlphabetFragment is the fragment added to the container. SwapnFalFragment is only
            // stored on it, not added here.
            t.parentFragment = new SwapnFalFragment();
            r fmg = m();
            a0 fmt = new d.l.b.a(fmg);
            fmt.b(R.id.container_frame_layout, t);
            fmt.d();
        } else if (getIntent().getStringExtra("activity").equals("children")) {
            r().r("बच्चों के नाम");
            Fragment t = new TabsFragment();
            r fmg = m();
            a0 fmt = new d.l.b.a(fmg);
            fmt.b(R.id.container_frame_layout, t);
            fmt.d();
        } else if (getIntent().getStringExtra("activity").equals("rashifal")) {
            r().r("राशिफल");
           ZodiacFragment t = new ZodiacFragment();
            r fmg = m();
            a0 fmt = new d.l.b.a(fmg);
            fmt.b(R.id.container_frame_layout, t);
            fmt.d();
        }
    }


}
