/*
 * Shows the match-making home screen. Seven cards each open a description through their own click
 * listener, while a banner ad and an interstitial ad load. The incoming "id" extra is looked up in
 * MatchMakingStore to decide whether the current pair is already saved. That flag then sets the
 * icon in onCreateOptionsMenu and drives the save/remove toggle in onOptionsItemSelected. Saving
 * reads both partners' birth data from KundliMilanFragment's static state. showInterstitial limits
 * showings using the counter shared through KundliMilanFragment.
 */
package com.minedor.iwebnapp.activities.matchmaking;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import app.matchmaking.AstakootDescriptionClickListener;
import app.matchmaking.DuskootDescriptionClickListener;
import app.matchmaking.GeneralDescriptionClickListener;
import app.matchmaking.KundliDescriptionClickListener;
import app.matchmaking.ManglikDescriptionClickListener;
import app.matchmaking.MilanDescriptionClickListener;
import app.matchmaking.PlanetDescriptionClickListener;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;
import app.model.KundliRecord;
import app.model.MatchMaking;
import app.ui.MatchMakingStore;

import java.util.Calendar;
import java.util.Random;

public class MatchMakerHomeActivity extends AppCompatActivity {
    /**
     * All seven cards are bound in onCreate, and each listener is given this activity.
     */
    public CardView generalCard, planetCard, kundliCard, astakootCard, duskootCard, mangalikCard, milanCard;
    /**
     * Id of the stored MatchMaking shown here. It is 0 when nothing is saved, which is also the
     * default when the intent has no "id" extra.
     */
    public long savedId;
    /**
     * Set true by the lookup in onCreate when the store has a record under savedId. The fav toggle
     * then flips it together with savedId.
     */
    public boolean isSaved;

    public InterstitialAd interstitialAd;
    /**
     * Copied from the static counter once, when the activity is constructed. Later increments of
     * KundliMilanFragment.interstitialsShown are seen only by activities created after them.
     */
    public int adShowCount = KundliMilanFragment.interstitialsShown;

    /**
     * Takes the activity as an argument instead of using this, and reads its interstitialAd and
     * adShowCount fields. interstitialAd is created in onCreate, so calling this before onCreate
     * runs throws a NullPointerException.
     */
    public static void showInterstitial(MatchMakerHomeActivity activity) {
        // Show the ad only if it is loaded and the count read at creation is below three.
        if (activity.interstitialAd.isLoaded() && activity.adShowCount < 3) {
            KundliMilanFragment.interstitialsShown++;
            activity.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_match_maker_home);
        generalCard = (CardView) findViewById(R.id.c_mmGeneral);
        planetCard = (CardView) findViewById(R.id.c_mmPlanet);
        kundliCard = (CardView) findViewById(R.id.c_mmKundli);
        astakootCard = (CardView) findViewById(R.id.c_mmAstakoot);
        duskootCard = (CardView) findViewById(R.id.c_mmDuskoot);
        mangalikCard = (CardView) findViewById(R.id.c_mmMangalik);
        milanCard = (CardView) findViewById(R.id.c_mmMilan);
        generalCard.setOnClickListener(new GeneralDescriptionClickListener(this));
        duskootCard.setOnClickListener(new DuskootDescriptionClickListener(this));
        astakootCard.setOnClickListener(new AstakootDescriptionClickListener(this));
        planetCard.setOnClickListener(new PlanetDescriptionClickListener(this));
        kundliCard.setOnClickListener(new KundliDescriptionClickListener(this));
        mangalikCard.setOnClickListener(new ManglikDescriptionClickListener(this));
        milanCard.setOnClickListener(new MilanDescriptionClickListener(this));
        getSupportActionBar().setTitle("मंगनी करना");
        Intent intent = getIntent();
        // A missing extra yields 0L, and findById(0) then decides isSaved. So when the store has
        // no record under id 0, the screen starts unsaved.
        savedId = intent.getLongExtra("id", 0L);
        isSaved = new MatchMakingStore(this).findById(savedId) != null;

        // The listener is empty, so nothing waits for initialization; banner and interstitial
        // loading start right after this call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The listener is attached after the first loadAd. Each time an interstitial is closed, a
        // new one is requested, so a later showInterstitial call can find a loaded ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the pair is saved, the fav item deletes the record under savedId and switches back
        // to the outline icon. Otherwise it builds a new record from the fragment data and stores
        // it.
        if (item.getItemId() == R.id.fav) {
            if (isSaved) {
                MatchMakingStore store = new MatchMakingStore(this);
                store.deleteById(savedId);
                item.setIcon(R.drawable.save_outline);
                Toast.makeText(this, "Removed", Toast.LENGTH_SHORT).show();
                isSaved = false;
                // Reset to 0 so that savedId no longer refers to the deleted record.
                savedId = 0L;
            } else {
                // KundliMilanFragment.instance must be non-null here, or the first field read
                // throws a NullPointerException. Latitude and longitude come from static fields of
                // the class; every other value comes from the instance.
                KundliMilanFragment parent = KundliMilanFragment.instance;
                KundliRecord firstModel = new KundliRecord();
                // Each partner record gets a random int id, which may be negative. In this class,
                // only the MatchMaking id set below is used for lookups.
                firstModel.id = new Random().nextInt();
                firstModel.day = parent.maleDay;
                firstModel.month = parent.maleMonth;
                firstModel.year = parent.maleYear;
                firstModel.hour = parent.maleHour;
                firstModel.minute = parent.maleMinute;
                firstModel.latitude = KundliMilanFragment.maleLatitude;
                firstModel.longitude = KundliMilanFragment.maleLongitude;
                firstModel.birthPlace = parent.maleBirthPlace;
                firstModel.name = parent.maleName;
                firstModel.dob = parent.maleDobText;
                firstModel.tob = parent.maleTobText;

                KundliRecord secondModel = new KundliRecord();
                secondModel.id = new Random().nextInt();
                secondModel.day = parent.femaleDay;
                secondModel.month = parent.femaleMonth;
                secondModel.year = parent.femaleYear;
                secondModel.hour = parent.femaleHour;
                secondModel.minute = parent.femaleMinute;
                secondModel.latitude = KundliMilanFragment.femaleLatitude;
                secondModel.longitude = KundliMilanFragment.femaleLongitude;
                secondModel.birthPlace = parent.femaleBirthPlace;
                secondModel.name = parent.femaleName;
                secondModel.dob = parent.femaleDobText;
                secondModel.tob = parent.femaleTobText;

                MatchMaking model = new MatchMaking();
                model.firstKundli = firstModel;
                model.secondKundli = secondModel;
                // The record id is the current epoch time in milliseconds. It is stored in
                // savedId, and findById and deleteById later match on it.
                model.id = Calendar.getInstance().getTimeInMillis();
                // If add or persist throws, the icon, isSaved and savedId keep their old values,
                // so the next tap tries to save again.
                try {
                    MatchMakingStore store = new MatchMakingStore(this);
                    store.records.add(model);
                    store.persist();
                    item.setIcon(R.drawable.save_filled);
                    isSaved = true;
                    savedId = model.id;
                    Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(this, "Something wet wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The home button is checked separately, so both checks run for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, including items that neither branch handles.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.fav_menu, menu);
        MenuItem item = menu.findItem(R.id.fav);
        // An unsaved pair keeps the icon defined in fav_menu. Only the saved case is changed here,
        // matching the filled icon that onOptionsItemSelected sets after a save.
        if (isSaved) {
            item.setIcon(R.drawable.save_filled);
        }
        return true;
    }
}
