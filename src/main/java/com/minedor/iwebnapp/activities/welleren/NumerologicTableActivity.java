/*
 * Fetches the numerology table as a JSON object and passes it, with this activity, to
 * NumerologicTableCallback. onCreate looks up seventeen text views into public fields before
 * sending the request, so code given this activity finds them assigned. Request parameters come
 * from the static JanmPatrikaFragment.instance, and a banner ad is loaded last.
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
import app.welleren.handlers.NumerologicTableCallback;
import app.ui.ApiClient;

public class NumerologicTableActivity extends AppCompatActivity {

    /**
     * Each field matches the layout id of the same name, and all of them are assigned in onCreate.
     */
    public TextView FortuneNo, NameNo, RadixNo, Name, DOB, Radix, RadixOwner, FriendNo, EqualNo, EnemyNo, FavorableDay, FavorableStone, FavorableSubStone, FavorableGod, FavorableMetal, FavorableColor, FavorableMantra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numerologic_table);
        getSupportActionBar().setTitle("अंक ज्योतिष तालिका");

        // These lookups need setContentView to have run. An id missing from the layout leaves its
        // field null.
        FortuneNo = (TextView) findViewById(R.id.FortuneNo);
        NameNo = (TextView) findViewById(R.id.NameNo);
        RadixNo = (TextView) findViewById(R.id.RadixNo);
        Name = (TextView) findViewById(R.id.Name);
        DOB = (TextView) findViewById(R.id.DOB);
        Radix = (TextView) findViewById(R.id.Radix);
        RadixOwner = (TextView) findViewById(R.id.RadixOwner);
        FriendNo = (TextView) findViewById(R.id.FriendNo);
        EqualNo = (TextView) findViewById(R.id.EqualNo);
        EnemyNo = (TextView) findViewById(R.id.EnemyNo);
        FavorableDay = (TextView) findViewById(R.id.FavorableDay);
        FavorableStone = (TextView) findViewById(R.id.FavorableStone);
        FavorableSubStone = (TextView) findViewById(R.id.FavorableSubStone);
        FavorableGod = (TextView) findViewById(R.id.FavorableGod);
        FavorableMetal = (TextView) findViewById(R.id.FavorableMetal);
        FavorableColor = (TextView) findViewById(R.id.FavorableColor);
        FavorableMantra = (TextView) findViewById(R.id.FavorableMantra);


        ApiClient apiClient = new ApiClient(this);
        String url = "https://json.astrologyapi.com/v1/numero_table";
        // A null JanmPatrikaFragment.instance makes this line throw NullPointerException.
        apiClient.requestObject(url, JanmPatrikaFragment.instance.buildParams(),
                new NumerologicTableCallback(this));

        // The initialization status is ignored, and the ad load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // R.id.adView must exist in this layout, or loadAd throws NullPointerException.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
