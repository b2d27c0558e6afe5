/*
 * Opens a fixed web page of pooja suggestions inside the screen's frame and puts a banner ad under
 * it. All the work happens once, in onCreate: the layout is set, a WebFragment for the page is
 * committed into container_frame_layout, the ad SDK is started, and the banner is asked for an ad.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;

import app.lanvomex.ui.WebFragment;

/**
 * Shows the pooja suggestions page in container_frame_layout, as NakshatraFalActivity does.
 */
public class PoojaRecommendationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pooja_recommendation);
        getSupportActionBar().setTitle("पूजा सुझाव");

        WebFragment df = new WebFragment("https://www.lanvomex-app.example/ihpc/kundli/pooja/pooja.html");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_frame_layout, df);
        ft.commit();

        // The completion listener is empty, so the banner request below is sent at once and does
        // not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
