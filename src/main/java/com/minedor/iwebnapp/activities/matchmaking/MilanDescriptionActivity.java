/*
 * Shows the match-making report for the pair entered in KundliMilanFragment. It sends that
 * fragment's buildMatchParams() to the report endpoint through ApiClient, with a MilanCallback
 * built on this activity, and then loads a banner ad.
 */
package com.minedor.iwebnapp.activities.matchmaking;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import app.matchmaking.MilanCallback;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;
import app.ui.ApiClient;

public class MilanDescriptionActivity extends AppCompatActivity {
    /**
     * These five views are public, and MilanCallback is given this activity, so the callback can
     * reach the report views.
     */
    public TextView astakootText, manglikText, rajjuText, vedhText, conclusionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_milan_description);
        astakootText = findViewById(R.id.milan_Astakoot);
        manglikText = findViewById(R.id.milan_Manglik);
        rajjuText = findViewById(R.id.milan_Rajju);
        vedhText = findViewById(R.id.milan_Vedh);
        conclusionText = findViewById(R.id.milan_Conclusion);
        getSupportActionBar().setTitle("मिलान विवरण");
        ApiClient client = new ApiClient(this);
        // KundliMilanFragment.instance must be non-null here. The request starts after all five
        // views are looked up, so the fields are already set when the callback is given this
        // activity.
        client.requestObject("https://json.astrologyapi.com/v1/match_making_report", KundliMilanFragment.instance.buildMatchParams(), new MilanCallback(this));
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
