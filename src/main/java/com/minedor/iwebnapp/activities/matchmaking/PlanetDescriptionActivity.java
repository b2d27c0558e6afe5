/*
 * Shows planet details for both partners in two vertical lists. Each RecyclerView gets its own
 * CardListAdapter over an initially empty public list, and both use the match_making_planet_item
 * layout. The first list uses PlanetCardBinder and the second uses PlanetSecondaryCardBinder. A
 * planet-details request built from KundliMilanFragment's parameters is then sent with a
 * PlanetCallback on this activity, and a banner ad loads.
 */
package com.minedor.iwebnapp.activities.matchmaking;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import app.matchmaking.PlanetCallback;
import app.matchmaking.PlanetCardBinder;
import app.matchmaking.PlanetSecondaryCardBinder;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;
import app.ui.ApiClient;
import app.view.pager.CardListAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlanetDescriptionActivity extends AppCompatActivity {

    /**
     * Both lists start empty and are the same objects the adapters were given. They have to be
     * filled in place, followed by an adapter notification; assigning a new list would leave the
     * adapter showing the old one.
     */
    public ArrayList<JSONObject> firstPlanets = new ArrayList<>();
    public ArrayList<JSONObject> secondPlanets = new ArrayList<>();
    public CardListAdapter firstAdapter, secondAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_planet_description);
        getSupportActionBar().setTitle("ग्रह विवरण");
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        // A LayoutManager can serve only one RecyclerView, so the second list gets its own
        // manager2.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        firstAdapter= new CardListAdapter(firstPlanets, R.layout.match_making_planet_item, this, new PlanetCardBinder(this));
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(firstAdapter);
        recyclerView1.setVisibility(View.VISIBLE);

        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        secondAdapter= new CardListAdapter(secondPlanets, R.layout.match_making_planet_item, this, new PlanetSecondaryCardBinder(this));
        recyclerView2.setLayoutManager(manager2);
        recyclerView2.setAdapter(secondAdapter);
        recyclerView2.setVisibility(View.VISIBLE);

        ApiClient client = new ApiClient(this);
        // The request is sent after both adapters are assigned, so those fields are set whenever
        // the callback is given this activity. KundliMilanFragment.instance must be non-null here.
        client.requestObject("https://json.astrologyapi.com/v1/match_planet_details", KundliMilanFragment.instance.buildMatchParams(), new PlanetCallback(this));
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
