/*
 * Asks six numerology endpoints for one person's report, and a separate callback for each endpoint
 * writes into this screen's views. onCreate binds the twelve TextViews and takes one parameter map
 * from JanmPatrikaFragment.instance.buildParams(). It then fires six requests that differ only in
 * endpoint path and callback. A banner ad loads last.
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

import app.welleren.handlers.FavorableFastCallback;
import app.welleren.handlers.FavorableGodCallback;
import app.welleren.handlers.FavorableTimeCallback;
import app.welleren.handlers.GayatriMantraCallback;
import app.welleren.handlers.NumberSaysCallback;
import app.welleren.handlers.NumerologyResultHandler;
import app.ui.ApiClient;

import java.util.Map;

/**
 * Shows six numerology panels, each a title and a description from its own request.
 */
public class NumerologyResultActivity extends AppCompatActivity {

    /**
     * These are public so that each callback, which receives this activity, can set text on them
     * directly.
     */
    public TextView numberSaysTitleView, numberSays, favorableTimeTitleView, favorableTime, favorableFastTitleView, favorableFast, favorableGodTitleView, favorableGod, gayatriTitleView, gayatriMantra, titleText, descriptionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numerology_result);
        getSupportActionBar().setTitle("अंक ज्योतिष फल");

        numberSaysTitleView = (TextView) findViewById(R.id.numberSaysTitleView);
        numberSays = (TextView) findViewById(R.id.numberSays);
        favorableTimeTitleView = (TextView) findViewById(R.id.favorableTimeTitleView);
        favorableTime = (TextView) findViewById(R.id.favorableTime);
        favorableFastTitleView = (TextView) findViewById(R.id.favorableFastTitleView);
        favorableFast = (TextView) findViewById(R.id.favorableFast);
        favorableGodTitleView = (TextView) findViewById(R.id.favorableGodTitleView);
        favorableGod = (TextView) findViewById(R.id.favorableGod);
        gayatriTitleView = (TextView) findViewById(R.id.gayatriTitleView);
        gayatriMantra = (TextView) findViewById(R.id.gayatriMantra);
        titleText = (TextView) findViewById(R.id.titleText);
        descriptionText = (TextView) findViewById(R.id.descriptionText);

        String baseUrl = "https://json.astrologyapi.com/v1/";
        // One map is built once and shared by all six requests, so JanmPatrikaFragment.instance
        // must hold the person's details before this screen opens.
        Map<String, String> params = JanmPatrikaFragment.instance.buildParams();
        new ApiClient(this).requestObject(baseUrl + "numero_report", params, new NumberSaysCallback(this));
        new ApiClient(this).requestObject(baseUrl + "numero_fav_time", params, new FavorableTimeCallback(this));
        new ApiClient(this).requestObject(baseUrl + "numero_fasts_report", params, new FavorableFastCallback(this));
        new ApiClient(this).requestObject(baseUrl + "numero_fav_lord", params, new FavorableGodCallback(this));
        new ApiClient(this).requestObject(baseUrl + "numero_fav_mantra", params, new GayatriMantraCallback(this));
        new ApiClient(this).requestObject(baseUrl + "numero_place_vastu", params, new NumerologyResultHandler(this));

        // The completion listener is empty, and the banner below is requested without waiting for
        // initialization.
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
