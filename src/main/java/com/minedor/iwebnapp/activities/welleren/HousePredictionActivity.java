/*
 * Shows the general house report for one planet picked from seven Hindi names. The EditText
 * planetSelector acts as a non-editable picker whose click listener is given this activity and the
 * options array. loadPlanetReport reads the selector's current text, maps it to the English planet
 * name appended to reportBaseUrl, and sends the request with the chart parameters from
 * JanmPatrikaFragment.instance. onCreate sets the first option and loads its report before the
 * picker is wired.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.welleren.handlers.HousePredictionResponseHandler;
import app.welleren.handlers.PlanetPickerClickListener;
import app.ui.ApiClient;

public class HousePredictionActivity extends AppCompatActivity {


    public EditText planetSelector;
    public TextView planetReport;
    public TextView planetNameView;
    /**
     * Ends in a slash, so a planet name is appended directly, e.g. base plus "Mars".
     */
    public String reportBaseUrl = "https://json.astrologyapi.com/v1/general_house_report/";
    /**
     * Null until the first loadPlanetReport; an unmatched selection keeps its last value, so the
     * first call needs a text that matches one of the names.
     */
    public String reportUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_house_prediction);
        getSupportActionBar().setTitle("ग्रह भाव फल");
        planetSelector = findViewById(R.id.selectPlanet);
        planetReport = findViewById(R.id.planet_report);
        planetNameView = findViewById(R.id.planetName);

        String[] options = {"सूर्य", "चन्द्र", "मंगल", "बुध", "गुरु", "शुक्र", "शनि"};
        // Setting options[0] before loadPlanetReport makes the first request ask for "Sun", since
        // the text then matches the first branch.
        planetSelector.setText(options[0]);

        loadPlanetReport();

        planetSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
        planetSelector.setOnClickListener(new PlanetPickerClickListener(HousePredictionActivity.this, options));
        // Not focusable, so a tap reaches the click listener instead of placing a cursor, and no
        // typed text can enter the selector.
        planetSelector.setFocusable(false);

        MobileAds.initialize(HousePredictionActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void loadPlanetReport() {
        // Map the selected Hindi planet name to the planet name the API expects;
        // an unknown selection keeps the previous URL.
        if (planetSelector.getText().toString().equals("सूर्य"))
            reportUrl = reportBaseUrl + "Sun";
        else if (planetSelector.getText().toString().equals("चन्द्र"))
            reportUrl = reportBaseUrl + "Moon";
        else if (planetSelector.getText().toString().equals("मंगल"))
            reportUrl = reportBaseUrl + "Mars";
        else if (planetSelector.getText().toString().equals("बुध"))
            reportUrl = reportBaseUrl + "Mercury";
        else if (planetSelector.getText().toString().equals("गुरु"))
            reportUrl = reportBaseUrl + "Jupiter";
        else if (planetSelector.getText().toString().equals("शुक्र"))
            reportUrl = reportBaseUrl + "Venus";
        else if (planetSelector.getText().toString().equals("शनि"))
            reportUrl = reportBaseUrl + "Saturn";

        // A new ApiClient and handler are built on every call, so each selection sends its own
        // request.
        new ApiClient(HousePredictionActivity.this).requestObject(reportUrl, JanmPatrikaFragment.instance.buildParams(), new HousePredictionResponseHandler(HousePredictionActivity.this));
    }
}
