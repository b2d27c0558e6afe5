/*
 * Hub screen for one chart. Eighteen cards each open a feature through a listener that receives
 * this activity, a menu item saves or removes the chart as a favorite, and ads are shown. onCreate
 * looks up and wires the cards, reads the intent's "id" extra to check whether the chart is
 * already saved in KundliStore, then loads a banner and an interstitial that reloads itself
 * whenever it closes. Listeners can call the static showInterstitial, which shares a show count
 * with JanmPatrikaFragment. Saving copies the birth data held by JanmPatrikaFragment into a new
 * KundliRecord.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.welleren.handlers.DainikNakshatraClickListener;
import app.welleren.handlers.GemStoneNavigationListener;
import app.welleren.handlers.HousePredictionClickListener;
import app.welleren.handlers.LagnFalClickListener;
import app.welleren.handlers.OpenBirthCalendarDetailsListener;
import app.welleren.handlers.OpenJanmPatrikaListener;
import app.welleren.handlers.OpenKaalSarpDoshListener;
import app.welleren.handlers.OpenLaalKitabDebtsListener;
import app.welleren.handlers.OpenLaalKitabRemediesListener;
import app.welleren.handlers.OpenMangalikDoshListener;
import app.welleren.handlers.OpenNakshatraFalListener;
import app.welleren.handlers.OpenNumerologicTableListener;
import app.welleren.handlers.OpenNumerologyResultListener;
import app.welleren.handlers.OpenPitraDoshListener;
import app.welleren.handlers.OpenVimshottriDashaListener;
import app.welleren.handlers.OpenYoginiDashaListener;
import app.welleren.handlers.PoojaNavigationListener;
import app.welleren.handlers.RudrakshaNavigationListener;
import app.model.KundliRecord;
import app.ui.KundliStore;

import java.util.Calendar;

public class JanamKundaliDetailsActivity extends AppCompatActivity {


    /**
     * Each card is paired with exactly one listener class in onCreate; the pairing is made
     * statement by statement, not by field order (laalKitabLoanCard is wired last).
     */
    public CardView birthDetailsCard;
    public CardView birthBookCard;
    public CardView vimshottriCard;
    public CardView yoginiDashaCard;
    public CardView housePredictionCard;
    public CardView lagnFalCard;
    public CardView dainikNakshatraFalCard;
    public CardView laalKitabLoanCard;
    public CardView stoneSuggestionsCard;
    public CardView rudrakshSuggestionsCard;
    public CardView poojaSuggestionsCard;
    public CardView mangalikDoshCard;
    public CardView pitraDoshCard;
    public CardView kaalSarpDoshCard;
    public CardView numerologicTableCard;
    public CardView numerologyResultCard;
    public CardView remediesCard;
    public CardView nakshatraFalCard;

    /**
     * Copied once from JanmPatrikaFragment.interstitialsShown at creation. showInterstitial
     * increments both, so the count holds on this screen and for activities created afterwards.
     */
    public int interstitialShowCount = JanmPatrikaFragment.interstitialsShown;
    /**
     * Created and first loaded in onCreate; showInterstitial dereferences it, so it may only be
     * called after onCreate.
     */
    public InterstitialAd interstitialAd;

    /**
     * True when KundliStore held a record for savedId at creation; it picks the menu icon and the
     * branch the favorite item takes.
     */
    public boolean isFavorite;
    /**
     * The "id" extra, or 0 when the intent has none; set to the new record's id after a save and
     * back to 0 after a removal.
     */
    public long savedId;


    /**
     * Static so that listeners holding the activity can call it. It shows the ad only when it is
     * loaded and the copied count is below 3; for example, a count of 3 at creation blocks
     * every show on this screen.
     */
    public static void showInterstitial(JanamKundaliDetailsActivity activity) {
        // Show the ad if it's ready.
        if (activity.interstitialAd.isLoaded() && activity.interstitialShowCount < 3) {
            // The count is raised before show(), on the static value too, so it outlives this
            // activity.
            JanmPatrikaFragment.interstitialsShown++;
            activity.interstitialShowCount++;
            activity.interstitialAd.show();
        } else {
            // Reached both when the ad is not loaded and when the count has reached 3, with the
            // same log text.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_janam_kundali_details);
        getSupportActionBar().setTitle("जन्म कुंडली विवरण");
        birthDetailsCard = (CardView) findViewById(R.id.c_birthDetails);
        birthBookCard = (CardView) findViewById(R.id.c_birthBook);
        vimshottriCard = (CardView) findViewById(R.id.c_vimshottri);
        yoginiDashaCard = (CardView) findViewById(R.id.c_yoginiDasha);
        housePredictionCard = (CardView) findViewById(R.id.c_housePrediction);
        lagnFalCard = (CardView) findViewById(R.id.c_lagnfal);
        dainikNakshatraFalCard = (CardView) findViewById(R.id.c_dainikNakshatraFal);
        laalKitabLoanCard = (CardView) findViewById(R.id.c_LaalKitabloan);
        stoneSuggestionsCard = (CardView) findViewById(R.id.c_StoneSuggestions);
        rudrakshSuggestionsCard = (CardView) findViewById(R.id.c_RudrakshSuggestions);
        poojaSuggestionsCard = (CardView) findViewById(R.id.c_PoojaSuggestions);
        mangalikDoshCard = (CardView) findViewById(R.id.c_MangalikDosh);
        pitraDoshCard = (CardView) findViewById(R.id.c_PitraDosh);
        kaalSarpDoshCard = (CardView) findViewById(R.id.c_KaalSarpDosh);
        numerologicTableCard = (CardView) findViewById(R.id.c_NumerologicTable);
        numerologyResultCard = (CardView) findViewById(R.id.c_NumerologyResult);
        remediesCard = (CardView) findViewById(R.id.c_Remedies);
        nakshatraFalCard = (CardView) findViewById(R.id.c_NakshatraFal);

        // Each listener is given this activity, so it can reach the public fields and pass the
        // activity to showInterstitial.
        birthDetailsCard.setOnClickListener(new OpenBirthCalendarDetailsListener(JanamKundaliDetailsActivity.this));
        birthBookCard.setOnClickListener(new OpenJanmPatrikaListener(JanamKundaliDetailsActivity.this));
        vimshottriCard.setOnClickListener(new OpenVimshottriDashaListener(JanamKundaliDetailsActivity.this));
        yoginiDashaCard.setOnClickListener(new OpenYoginiDashaListener(JanamKundaliDetailsActivity.this));
        housePredictionCard.setOnClickListener(new HousePredictionClickListener(JanamKundaliDetailsActivity.this));
        lagnFalCard.setOnClickListener(new LagnFalClickListener(JanamKundaliDetailsActivity.this));
        dainikNakshatraFalCard.setOnClickListener(new DainikNakshatraClickListener(JanamKundaliDetailsActivity.this));
        stoneSuggestionsCard.setOnClickListener(new GemStoneNavigationListener(JanamKundaliDetailsActivity.this));
        rudrakshSuggestionsCard.setOnClickListener(new RudrakshaNavigationListener(JanamKundaliDetailsActivity.this));
        poojaSuggestionsCard.setOnClickListener(new PoojaNavigationListener(JanamKundaliDetailsActivity.this));
        mangalikDoshCard.setOnClickListener(new OpenMangalikDoshListener(JanamKundaliDetailsActivity.this));
        pitraDoshCard.setOnClickListener(new OpenPitraDoshListener(JanamKundaliDetailsActivity.this));
        kaalSarpDoshCard.setOnClickListener(new OpenKaalSarpDoshListener(JanamKundaliDetailsActivity.this));
        numerologicTableCard.setOnClickListener(new OpenNumerologicTableListener(JanamKundaliDetailsActivity.this));
        numerologyResultCard.setOnClickListener(new OpenNumerologyResultListener(JanamKundaliDetailsActivity.this));
        remediesCard.setOnClickListener(new OpenLaalKitabRemediesListener(JanamKundaliDetailsActivity.this));
        nakshatraFalCard.setOnClickListener(new OpenNakshatraFalListener(JanamKundaliDetailsActivity.this));
        laalKitabLoanCard.setOnClickListener(new OpenLaalKitabDebtsListener(JanamKundaliDetailsActivity.this));

        // The favorite check has to finish in onCreate, because onCreateOptionsMenu reads
        // isFavorite when it builds the menu.
        savedId = getIntent().getLongExtra("id", 0);
        // isFavorite depends only on whether findById returns a record; with no extra, the lookup
        // is for id 0.
        isFavorite = new KundliStore(JanamKundaliDetailsActivity.this).findById(savedId) != null;

        // Completion is not awaited; both ad requests below are sent at once.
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
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The first interstitial load is sent before the listener is attached; the listener only
        // matters for later reloads.
        interstitialAd.loadAd(adRequest1);

        // An interstitial can be shown once per load, so closing it starts a new load; this lets
        // showInterstitial's isLoaded check pass again on this screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fav_menu, menu);
        // When isFavorite is false the icon is left as the menu resource declares it; only the
        // filled icon is set here.
        MenuItem savedMenuItem = menu.findItem(R.id.fav);
        if (isFavorite)
            savedMenuItem.setIcon(R.drawable.save_filled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The favorite item toggles: a saved chart is deleted by savedId, otherwise a new record
        // is built and persisted.
        if (item.getItemId() == R.id.fav) {
            if (isFavorite) {
                new KundliStore(JanamKundaliDetailsActivity.this).deleteById(savedId);
                item.setIcon(R.drawable.save_outline);
                Toast.makeText(JanamKundaliDetailsActivity.this, "Removed", Toast.LENGTH_SHORT).show();
                isFavorite = false;
                savedId = 0;
            } else {
                // The fields are copied from JanmPatrikaFragment's current form state, including
                // the date, time, name and place texts next to the numeric parts.
                KundliRecord record = new KundliRecord();
                // The id is the current time in milliseconds; the same value goes into savedId, so
                // a later removal deletes exactly this record.
                record.id = (Calendar.getInstance().getTimeInMillis());
                record.day = JanmPatrikaFragment.instance.day;
                record.month = JanmPatrikaFragment.instance.month;
                record.year = JanmPatrikaFragment.instance.year;
                record.minute = JanmPatrikaFragment.instance.minute;
                record.hour = JanmPatrikaFragment.instance.hour;
                // Latitude and longitude come from static fields of JanmPatrikaFragment, while the
                // other values come from its instance.
                record.latitude = JanmPatrikaFragment.latitude;
                record.longitude = JanmPatrikaFragment.longitude;
                record.tob = JanmPatrikaFragment.instance.tobText;
                record.dob = JanmPatrikaFragment.instance.dobText;
                record.name = JanmPatrikaFragment.instance.nameText;
                record.birthPlace = JanmPatrikaFragment.instance.birthPlaceText;

                // If creating the store, adding or persisting throws, the icon, isFavorite and
                // savedId stay unchanged, because they are updated only after persist returns.
                try {
                    KundliStore store = new KundliStore(JanamKundaliDetailsActivity.this);
                    store.records.add(record);
                    store.persist();
                    item.setIcon(R.drawable.save_filled);
                    isFavorite = true;
                    savedId = record.id;
                    Toast.makeText(JanamKundaliDetailsActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(JanamKundaliDetailsActivity.this, "Something wet wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // The up button in the action bar acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Every item is reported as handled, including ones matched by neither branch.
        return true;
    }

}
