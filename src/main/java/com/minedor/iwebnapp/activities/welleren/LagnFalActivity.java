/*
 * Fetches the general ascendant report as a JSON object and passes it, with this activity, to
 * LagnFalCallback. onCreate looks up the image and the two text views into public fields before
 * the request starts, then loads a banner ad. Request parameters come from the static
 * JanmPatrikaFragment.instance.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.welleren.handlers.LagnFalCallback;
import app.ui.ApiClient;

public class LagnFalActivity extends AppCompatActivity {
    public TextView lagn_report, lagnName;
    public ImageView img_lagn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lagn_fal);
        getSupportActionBar().setTitle("लग्न फल");

        // All three views are looked up before the callback is created, so it receives an activity
        // with these fields set.
        img_lagn = (ImageView) findViewById(R.id.img_lagn);

        lagn_report = (TextView) findViewById(R.id.lagn_report);
        lagnName = (TextView) findViewById(R.id.lagnName);

        ApiClient apiClient = new ApiClient(this);
        String url = "https://json.astrologyapi.com/v1/general_ascendant_report";
        // A null JanmPatrikaFragment.instance makes this line throw NullPointerException.
        apiClient.requestObject(url, JanmPatrikaFragment.instance.buildParams(),
                new LagnFalCallback(this));

        // The initialization status is ignored, and the ad load below does not wait for it.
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
