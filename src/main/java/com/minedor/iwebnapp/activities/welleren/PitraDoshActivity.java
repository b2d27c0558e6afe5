/*
 * Requests the pitra dosha report for the person held by JanmPatrikaFragment and shows it through
 * PitraDoshResponseHandler, which receives this activity and writes into its public views.
 * onCreate binds the views and hides the four effect and remedy views before the request is sent.
 * It then loads a banner ad.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.welleren.handlers.PitraDoshResponseHandler;
import app.ui.ApiClient;

/**
 * Shows the pitra dosh result. Effects and remedies start hidden; the handler shows them when the
 * dosh is present.
 */
public class PitraDoshActivity extends AppCompatActivity {
    public ImageView statusImage;
    /**
     * These are public so PitraDoshResponseHandler can set their text, image and visibility.
     */
    public TextView presentText, effectsHeading, remediesHeading, effectsText, remediesText, descriptionText, conclusionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pitra_dosh);
        getSupportActionBar().setTitle("पितृ दोष विश्लेषण");

        statusImage = (ImageView) findViewById(R.id.statusImage);
        presentText = (TextView) findViewById(R.id.presentText);
        effectsHeading = (TextView) findViewById(R.id.effectsHeading);
        remediesHeading = (TextView) findViewById(R.id.remediesHeading);
        effectsText = (TextView) findViewById(R.id.effectsText);
        remediesText = (TextView) findViewById(R.id.remediesText);
        descriptionText = (TextView) findViewById(R.id.descriptionText);
        conclusionText = (TextView) findViewById(R.id.conclusionText);

        // GONE rather than INVISIBLE, so the hidden sections take no space in the layout until
        // they are shown.
        effectsHeading.setVisibility(View.GONE);
        remediesHeading.setVisibility(View.GONE);
        effectsText.setVisibility(View.GONE);
        remediesText.setVisibility(View.GONE);

        String url = "https://json.astrologyapi.com/v1/pitra_dosha_report";
        // The parameters are read from JanmPatrikaFragment.instance at this moment, so that
        // fragment must already be set up before this screen opens.
        new ApiClient(this).requestObject(url, JanmPatrikaFragment.instance.buildParams(), new PitraDoshResponseHandler(this));

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The layout has to contain an adView, because the lookup result is used directly.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
