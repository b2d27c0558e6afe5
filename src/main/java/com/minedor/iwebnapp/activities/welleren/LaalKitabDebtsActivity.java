/*
 * Requests the Lal Kitab debts list as a JSON array and passes the response to
 * LoanListResponseHandler together with this activity. onCreate looks up only the RecyclerView;
 * the other public fields are not assigned in this class. Request parameters come from the static
 * JanmPatrikaFragment.instance, and a banner ad is loaded after the request is started.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.welleren.handlers.LoanListResponseHandler;
import app.ui.ApiClient;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaalKitabDebtsActivity extends AppCompatActivity {
    public RecyclerView loanRecyclerView;
    public TextView debtValueView, debtLabelView, debtTotalView;
    /**
     * Starts empty and is not filled anywhere in this class.
     */
    public ArrayList<JSONObject> loans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laal_kitab_debts);
        getSupportActionBar().setTitle("लाल किताब ऋण");

        // Assigned before the request is started, so the handler built below is given an activity
        // whose list view is already set.
        loanRecyclerView = findViewById(R.id.recyclerView_loan);


        ApiClient apiClient = new ApiClient(this);
        String url = "https://json.astrologyapi.com/v1/lalkitab_debts";
        // A null JanmPatrikaFragment.instance makes this line throw NullPointerException.
        apiClient.requestArray(url, JanmPatrikaFragment.instance.buildParams(),
                new LoanListResponseHandler(this));

        // The status is ignored, and the ad load below does not wait for initialization.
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
