/*
 * Shows a fixed web page inside a WebFragment placed in the activity's container frame and loads a
 * banner ad. This screen makes no API request and uses no birth parameters.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.lanvomex.ui.WebFragment;

public class NakshatraFalActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nakshatra_fal);
        getSupportActionBar().setTitle("नक्षत्र फल");


        FragmentManager fm=getSupportFragmentManager();
        WebFragment df=new WebFragment("https://www.lanvomex-app.example/ihpc/kundli/nakshatra/nakshatra.html");
        // The fragment is added on every onCreate, and commit schedules the transaction rather
        // than running it at once.
        FragmentTransaction ft= fm.beginTransaction();
        ft.add(R.id.container_frame_layout,df);
        ft.commit();



        // The status is ignored, and the ad load below does not wait for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
