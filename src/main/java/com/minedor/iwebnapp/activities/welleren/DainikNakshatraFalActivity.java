/*
 * Shows the daily nakshatra prediction for the chart held by JanmPatrikaFragment.instance.
 * onCreate looks up nine text views into public fields, sends one request whose response handler
 * receives this activity, and finally loads a banner ad.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.welleren.handlers.DainikNakshatraResponseHandler;
import app.ui.ApiClient;

/**
 * The fields are public and the handler is given the activity, so the handler can reach the views
 * directly through it.
 */
public class DainikNakshatraFalActivity extends AppCompatActivity {

    public TextView nakshatraName;
    public TextView nakshatraNameSecond;
    public TextView health;
    public TextView personal;
    public TextView profession;
    public TextView emotions;
    public TextView travel;
    public TextView luck;
    public TextView todayDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dainik_nakshatra_fal);
        getSupportActionBar().setTitle("नक्षत्र दैनिक फल");
        // All lookups run before the request at the end of onCreate, so the fields are set before
        // the handler gets the activity; a missing id leaves its field null, since findViewById
        // returns null rather than throwing.
        nakshatraName = (TextView) findViewById(R.id.nakshatraName);
        nakshatraNameSecond = (TextView) findViewById(R.id.nakshatraName2);
        health = (TextView) findViewById(R.id.health);
        personal = (TextView) findViewById(R.id.personal);
        profession = (TextView) findViewById(R.id.profession);
        emotions = (TextView) findViewById(R.id.emotions);
        travel = (TextView) findViewById(R.id.travel);
        luck = (TextView) findViewById(R.id.luck);
        todayDate = (TextView) findViewById(R.id.today_date);

        String url = "https://json.astrologyapi.com/v1/daily_nakshatra_prediction";
        new ApiClient(DainikNakshatraFalActivity.this).requestObject(url, JanmPatrikaFragment.instance.buildParams(), new DainikNakshatraResponseHandler(DainikNakshatraFalActivity.this));


        // Completion is not awaited; the banner request follows at once.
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
