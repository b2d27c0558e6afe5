/*
 * Fetches the Manglik dosha analysis as a JSON object and passes it, with this activity, to
 * MangalikDoshCallback. The five text views are looked up into public fields first. joinJsonArray
 * formats a JSON array of strings as display text and reads no activity state.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.welleren.handlers.MangalikDoshCallback;
import app.ui.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MangalikDoshActivity extends AppCompatActivity {
    /**
     * Public so that code given this activity can fill them.
     */
    public TextView percent,grah_bhav,grah_dristi,m_Effect,m_Analysis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mangalik_dosh);
        getSupportActionBar().setTitle("मांगलिक दोष विश्लेषण");


        percent = (TextView) findViewById(R.id.percent);
        grah_bhav = (TextView) findViewById(R.id.grah_bhav);
        grah_dristi = (TextView) findViewById(R.id.grah_dristi);
        m_Effect = (TextView) findViewById(R.id.m_Effect);
        m_Analysis = (TextView) findViewById(R.id.m_Analysis);

        ApiClient apiClient =  new ApiClient(this);
        String url = "https://json.astrologyapi.com/v1/manglik";
        // Parameters come from the static JanmPatrikaFragment.instance, which must be set before
        // this screen opens.
        apiClient.requestObject(url, JanmPatrikaFragment.instance.buildParams(),
                new MangalikDoshCallback(this));

        // The status is ignored, and the ad load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Each element becomes a dash, its text and a blank line. For example, a key holding ["a","b"]
     * returns "-a\n\n-b\n\n", and an empty array returns "". A missing key or a value that is not
     * an array throws JSONException from getJSONArray.
     */
    public final String joinJsonArray(JSONObject data, String key) throws JSONException {
        JSONArray list = data.getJSONArray(key);
        String string = "";

        for (int i = 0; i < list.length(); i++) {

            string = string + "-"
                    + list.getString(i)
                    + "\n\n";
        }
        return string;
    }
}
