/*
 * Loads three sets of chart details into one screen of text views. onCreate inflates the layout,
 * binds the public TextView fields through ButterKnife, then sends three requests built from the
 * chart parameters held by JanmPatrikaFragment.instance, each paired with its own response handler
 * that receives this activity and so can reach the fields. Binding has to come before the
 * requests, so the fields are already set when a handler gets the activity. A banner ad is loaded
 * last.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.welleren.handlers.BirthChartResponseHandler;
import app.welleren.handlers.BirthCalendarResponseHandler;
import app.welleren.handlers.NakshatraDetailsResponseHandler;
import app.ui.ApiClient;

/**
 * Shows the birth, astro and lanvomex details for the chart held in JanmPatrikaFragment.instance.
 * The fields are public because the response handlers are given this activity.
 */
public class BirthCalendarDetailsActivity extends AppCompatActivity {

    @BindView(R.id.tv_BirthDate)
    public TextView birth_date;
    @BindView(R.id.tv_BirthTime)
    public TextView birth_time;
    @BindView(R.id.tv_Latitude)
    public TextView latitude;
    @BindView(R.id.tv_Longitude)
    public TextView longitude;
    @BindView(R.id.tv_TimeZone)
    public TextView timeZone;
    @BindView(R.id.tv_Sunrise)
    public TextView sunrise;
    @BindView(R.id.tv_Sunset)
    public TextView sunset;
    @BindView(R.id.tv_Precession)
    public TextView precession;
    @BindView(R.id.tv_Tithi)
    public TextView tithi;
    @BindView(R.id.tv_Karan)
    public TextView karan;
    @BindView(R.id.tv_Yog)
    public TextView yog;
    @BindView(R.id.tv_Nakshatra)
    public TextView nakshatra;
    @BindView(R.id.tv_Varn)
    public TextView varn;
    @BindView(R.id.tv_Vashya)
    public TextView vashya;
    @BindView(R.id.tv_Yoni)
    public TextView yoni;
    @BindView(R.id.tv_Gan)
    public TextView gan;
    @BindView(R.id.tv_Nadi)
    public TextView nadi;
    @BindView(R.id.tv_Rashi)
    public TextView rashi;
    @BindView(R.id.tv_RashiSwami)
    public TextView rashiSwami;
    @BindView(R.id.tv_Nakshatra_Charan)
    public TextView nakshatraCharan;
    @BindView(R.id.tv_Yunja)
    public TextView yunja;
    @BindView(R.id.tv_Element)
    public TextView element;
    @BindView(R.id.tv_NameCharacter)
    public TextView nameCharacter;
    @BindView(R.id.tv_Paya)
    public TextView paya;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth_calendar_details);
        getSupportActionBar().setTitle("जन्म विवरण");
        // Must follow setContentView, because the bind searches the inflated layout; called
        // earlier, every required view lookup would fail.
        ButterKnife.bind(this);
        String url = "https://json.astrologyapi.com/v1/birth_details";
        // The three requests differ only in endpoint and handler; buildParams is called afresh for
        // each one.
        new ApiClient(BirthCalendarDetailsActivity.this).requestObject(url, JanmPatrikaFragment.instance.buildParams(), new BirthChartResponseHandler(BirthCalendarDetailsActivity.this));

        String url1 = "https://json.astrologyapi.com/v1/astro_details";
        new ApiClient(BirthCalendarDetailsActivity.this).requestObject(url1, JanmPatrikaFragment.instance.buildParams(), new NakshatraDetailsResponseHandler(BirthCalendarDetailsActivity.this));

        String url2 = "https://json.astrologyapi.com/v1/basic_lanvomex";
        new ApiClient(BirthCalendarDetailsActivity.this).requestObject(url2, JanmPatrikaFragment.instance.buildParams(), new BirthCalendarResponseHandler(BirthCalendarDetailsActivity.this));


        // The completion callback does nothing and nothing waits on it; the banner request below
        // is sent straight away.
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
