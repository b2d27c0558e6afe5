/*
 * Asks the rudraksha suggestion endpoint for an answer built from the current birth details and
 * hands it to RudrakshaResponseHandler together with this activity. The three text views are found
 * before the request is sent, so they already exist whenever the reply is handled. The banner ad
 * is set up last, as on the sibling screens.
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

import app.welleren.handlers.RudrakshaResponseHandler;
import app.ui.ApiClient;

/**
 * Shows the suggested rudraksha: its name, title and detail.
 */
public class RudrakshaRecommendationActivity extends AppCompatActivity {
    /**
     * Public so that code holding the activity, such as the response handler it is given, can
     * reach these views.
     */
    public TextView nameText, titleText, detailText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rudraksha_recommendation);
        getSupportActionBar().setTitle("रुद्राक्ष सुझाव");

        nameText = (TextView) findViewById(R.id.nameText);
        titleText = (TextView) findViewById(R.id.titleText);
        detailText = (TextView) findViewById(R.id.detailText);

        String url = "https://json.astrologyapi.com/v1/rudraksha_suggestion";
        // Depends on JanmPatrikaFragment.instance having been set before this screen opens; its
        // buildParams supplies the request parameters.
        new ApiClient(this).requestObject(url, JanmPatrikaFragment.instance.buildParams(), new RudrakshaResponseHandler(this));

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
