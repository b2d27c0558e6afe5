/*
 * Shows the Yogini dasha periods in a card RecyclerView and the current three levels in six text
 * views. onCreate wires the list to dashaAdapter first. It then sends two requests with the same
 * birth parameters: the major_yogini_dasha array goes to YoginiDashaListHandler and the
 * current_yogini_dasha object goes to YoginiDashaResponseHandler, both given this activity. The
 * banner ad is loaded last.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.view.pager.CardListAdapter;
import app.welleren.handlers.YoginiDashaListHandler;
import app.welleren.handlers.YoginiDashaResponseHandler;
import app.welleren.handlers.YoginiDashaViewBinder;
import app.ui.ApiClient;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows the Yogini dasha periods as a list and the three current levels.
 */
public class YoginiDashaActivity extends AppCompatActivity {
    /**
     * Shared by reference with dashaAdapter, so any filling has to change this list in place and
     * then notify the adapter.
     */
    public ArrayList<JSONObject> dashaList = new ArrayList<>();
    public CardListAdapter dashaAdapter;
    /**
     * Three levels, each with a name view and a period view; they are public so handlers that hold
     * the activity can reach them.
     */
    public TextView majorDashaNameView, majorDashaPeriodView, subDashaNameView, subDashaPeriodView, subSubDashaNameView, subSubDashaPeriodView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yogini_dasha);
        getSupportActionBar().setTitle("योगिनी दशा");

        majorDashaNameView = (TextView) findViewById(R.id.majorDashaNameView);
        majorDashaPeriodView = (TextView) findViewById(R.id.majorDashaPeriodView);
        subDashaNameView = (TextView) findViewById(R.id.subDashaNameView);
        subDashaPeriodView = (TextView) findViewById(R.id.subDashaPeriodView);
        subSubDashaNameView = (TextView) findViewById(R.id.subSubDashaNameView);
        subSubDashaPeriodView = (TextView) findViewById(R.id.subSubDashaPeriodView);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_dasha);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dashaAdapter = new CardListAdapter(dashaList, R.layout.yogini_dasha_item, this, new YoginiDashaViewBinder(this));
        // The adapter is attached before the requests are sent, so the list exists and stays empty
        // until the array reply arrives.
        recyclerView.setAdapter(dashaAdapter);

        // Needs JanmPatrikaFragment.instance to be set. The two calls do not wait for each other,
        // so the list and the current levels can appear in either order.
        new ApiClient(this).requestArray("https://json.astrologyapi.com/v1/major_yogini_dasha", JanmPatrikaFragment.instance.buildParams(), new YoginiDashaListHandler(this));
        new ApiClient(this).requestObject("https://json.astrologyapi.com/v1/current_yogini_dasha", JanmPatrikaFragment.instance.buildParams(), new YoginiDashaResponseHandler(this));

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
