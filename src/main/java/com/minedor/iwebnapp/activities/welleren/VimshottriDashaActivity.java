/*
 * Fills a fixed grid of text views with Vimshottari dasha data fetched for the current birth
 * details. onCreate sends two requests. The array answer from major_vdasha goes to
 * VimshottriDashaListHandler, and the object answer from current_vdasha goes to
 * VimshottriDashaResponseHandler; each is given this activity and so can reach its public views.
 * All views are looked up before the requests leave, and the banner ad is started last.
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

import app.welleren.handlers.VimshottriDashaListHandler;
import app.welleren.handlers.VimshottriDashaResponseHandler;
import app.ui.ApiClient;

/**
 * Shows the nine major Vimshottari periods and the five current levels.
 */
public class VimshottriDashaActivity extends AppCompatActivity {
    /**
     * Nine rows, first to ninth, each with a planet, a start and an end view; the count matches
     * the nine major periods.
     */
    public TextView firstPlanetView, firstStartView, firstEndView;
    public TextView secondPlanetView, secondStartView, secondEndView;
    public TextView thirdPlanetView, thirdStartView, thirdEndView;
    public TextView fourthPlanetView, fourthStartView, fourthEndView;
    public TextView fifthPlanetView, fifthStartView, fifthEndView;
    public TextView sixthPlanetView, sixthStartView, sixthEndView;
    public TextView seventhPlanetView, seventhStartView, seventhEndView;
    public TextView eighthPlanetView, eighthStartView, eighthEndView;
    public TextView ninthPlanetView, ninthStartView, ninthEndView;

    /**
     * Five levels of the running period, from major down to the fifth level, each shown as a
     * planet view and a period view.
     */
    public TextView majorPlanetView, majorPeriodView;
    public TextView minorPlanetView, minorPeriodView;
    public TextView subMinorPlanetView, subMinorPeriodView;
    public TextView subSubMinorPlanetView, subSubMinorPeriodView;
    public TextView subSubSubMinorPlanetView, subSubSubMinorPeriodView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vimshottri_dasha);
        getSupportActionBar().setTitle("विंशोत्तरी दशा");

        // All thirty-seven views are bound before the requests below, so none is still null when a
        // reply is handled.
        firstPlanetView = (TextView) findViewById(R.id.firstPlanetView);
        firstStartView = (TextView) findViewById(R.id.firstStartView);
        firstEndView = (TextView) findViewById(R.id.firstEndView);
        secondPlanetView = (TextView) findViewById(R.id.secondPlanetView);
        secondStartView = (TextView) findViewById(R.id.secondStartView);
        secondEndView = (TextView) findViewById(R.id.secondEndView);
        thirdPlanetView = (TextView) findViewById(R.id.thirdPlanetView);
        thirdStartView = (TextView) findViewById(R.id.thirdStartView);
        thirdEndView = (TextView) findViewById(R.id.thirdEndView);
        fourthPlanetView = (TextView) findViewById(R.id.fourthPlanetView);
        fourthStartView = (TextView) findViewById(R.id.fourthStartView);
        fourthEndView = (TextView) findViewById(R.id.fourthEndView);
        fifthPlanetView = (TextView) findViewById(R.id.fifthPlanetView);
        fifthStartView = (TextView) findViewById(R.id.fifthStartView);
        fifthEndView = (TextView) findViewById(R.id.fifthEndView);
        sixthPlanetView = (TextView) findViewById(R.id.sixthPlanetView);
        sixthStartView = (TextView) findViewById(R.id.sixthStartView);
        sixthEndView = (TextView) findViewById(R.id.sixthEndView);
        seventhPlanetView = (TextView) findViewById(R.id.seventhPlanetView);
        seventhStartView = (TextView) findViewById(R.id.seventhStartView);
        seventhEndView = (TextView) findViewById(R.id.seventhEndView);
        eighthPlanetView = (TextView) findViewById(R.id.eighthPlanetView);
        eighthStartView = (TextView) findViewById(R.id.eighthStartView);
        eighthEndView = (TextView) findViewById(R.id.eighthEndView);
        ninthPlanetView = (TextView) findViewById(R.id.ninthPlanetView);
        ninthStartView = (TextView) findViewById(R.id.ninthStartView);
        ninthEndView = (TextView) findViewById(R.id.ninthEndView);
        majorPlanetView = (TextView) findViewById(R.id.majorPlanetView);
        majorPeriodView = (TextView) findViewById(R.id.majorPeriodView);
        minorPlanetView = (TextView) findViewById(R.id.minorPlanetView);
        minorPeriodView = (TextView) findViewById(R.id.minorPeriodView);
        subMinorPlanetView = (TextView) findViewById(R.id.subMinorPlanetView);
        subMinorPeriodView = (TextView) findViewById(R.id.subMinorPeriodView);
        subSubMinorPlanetView = (TextView) findViewById(R.id.subSubMinorPlanetView);
        subSubMinorPeriodView = (TextView) findViewById(R.id.subSubMinorPeriodView);
        subSubSubMinorPlanetView = (TextView) findViewById(R.id.subSubSubMinorPlanetView);
        subSubSubMinorPeriodView = (TextView) findViewById(R.id.subSubSubMinorPeriodView);

        // Sends the same birth parameters as the next request, and JanmPatrikaFragment.instance
        // must already exist. Nothing waits between the two calls, so this code does not fix the
        // order of the replies or which handler runs first.
        new ApiClient(this).requestArray("https://json.astrologyapi.com/v1/major_vdasha", JanmPatrikaFragment.instance.buildParams(), new VimshottriDashaListHandler(this));
        // A separate request with its own handler, so the list and the current levels are filled
        // independently and one can arrive without the other.
        new ApiClient(this).requestObject("https://json.astrologyapi.com/v1/current_vdasha", JanmPatrikaFragment.instance.buildParams(), new VimshottriDashaResponseHandler(this));

        // The listener does nothing; loading the banner below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Needs an adView in activity_vimshottri_dasha; the ad request is built with no extra
        // settings.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
