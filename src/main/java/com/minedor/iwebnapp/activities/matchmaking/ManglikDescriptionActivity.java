/*
 * Fetches the match_manglik_report for the couple held in KundliMilanFragment and shows it in
 * paired views, one for each side. It binds f and m views for five report parts plus one
 * conclusion view, then issues the request with a ManglikCallback that can reach them through this
 * activity. stripJsonSyntax turns array text into plain text.
 */
package com.minedor.iwebnapp.activities.matchmaking;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.matchmaking.ManglikCallback;
import app.ui.ApiClient;

public class ManglikDescriptionActivity extends AppCompatActivity {
    /**
     * Each f field is bound to an _F id and each m field to an _M id; mConclusion is the single
     * view shared by both sides.
     */
    public TextView fPercent;
    public TextView mPercent;
    public TextView fGrahBhav;
    public TextView mGrahBhav;
    public TextView fGrahDristi;
    public TextView mGrahDristi;
    public TextView fEffect;
    public TextView mEffect;
    public TextView fAnalysis;
    public TextView mAnalysis;
    public TextView mConclusion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manglik_description);

        // Views are bound right after setContentView and before the request, so ManglikCallback is
        // created only after every field is set.
        mConclusion = findViewById(R.id.m_Conclusion);
        fPercent = findViewById(R.id.percent_F);
        mPercent = findViewById(R.id.percent_M);
        fGrahBhav = findViewById(R.id.grah_bhav_F);
        mGrahBhav = findViewById(R.id.grah_bhav_M);
        fGrahDristi = findViewById(R.id.grah_dristi_F);
        mGrahDristi = findViewById(R.id.grah_dristi_M);
        fEffect = findViewById(R.id.m_Effect_F);
        mEffect = findViewById(R.id.m_Effect_M);
        fAnalysis = findViewById(R.id.m_Analysis_F);
        mAnalysis = findViewById(R.id.m_Analysis_M);

        // An action bar must be present, since getSupportActionBar is used without a null check.
        getSupportActionBar().setTitle("मांगलिक डिटेल्स");

        // KundliMilanFragment.instance must be non-null here or buildMatchParams throws
        // NullPointerException.
        ApiClient client = new ApiClient(this);
        client.requestObject("https://json.astrologyapi.com/v1/match_manglik_report",
                KundliMilanFragment.instance.buildMatchParams(),
                new ManglikCallback(this));

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {@Override public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Deletes every double quote, comma and square bracket anywhere in data, so ["a","b"] becomes
     * ab. Commas inside the text are removed too, and a null argument throws NullPointerException.
     */
    public  String stripJsonSyntax(String data){
        return  data.replace("\"", "")
                .replace(",", "")
                .replace("]", "")
                .replace("[", "");
    }

}
