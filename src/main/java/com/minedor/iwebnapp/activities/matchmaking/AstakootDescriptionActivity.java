/*
 * Shows the ashtakoot points match for the couple entered in KundliMilanFragment. onCreate
 * inflates the layout and binds one TextView field for each value on screen. It then posts the
 * match parameters to the match_ashtakoot_points endpoint, with an AstakootCallback that is given
 * this activity. The fields form four groups: totals (number, score and conclusion), a score for
 * each koota, an m/f pair for each koota and a dec view for each koota. A banner ad is loaded
 * after the request has been issued, and the only outside state read is the fragment's static
 * instance.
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
import app.matchmaking.AstakootCallback;
import app.ui.ApiClient;

public class AstakootDescriptionActivity extends AppCompatActivity {

    /**
     * Every view field is public and stays null until onCreate binds it; outside code reaches them
     * through a reference to this activity, such as the one passed to AstakootCallback.
     */
    public TextView astakootNo;
    public TextView aConclusion;
    public TextView aScore;
    /**
     * There are eight koota score fields (vashya, varn, star, yoni, bhakoot, gan, nadi, maitri),
     * and each matches one m field, one f field and one dec field below.
     */
    public TextView vashyaScore;
    public TextView varnScore;
    /**
     * The m and f fields come in pairs for each koota and are bound to the layout's m_ and f_ ids.
     */
    public TextView mVarn;
    public TextView fVarn;
    public TextView mVashya;
    public TextView fVashya;
    public TextView starScore;
    public TextView yoniScore;
    public TextView bhakootScore;
    public TextView ganScore;
    public TextView nadiScore;
    public TextView maitriScore;
    public TextView mStar;
    public TextView fStar;
    public TextView mYoni;
    public TextView fYoni;
    public TextView mBhakoot;
    public TextView fBhakoot;
    public TextView mGan;
    public TextView fGan;
    public TextView mNadi;
    public TextView fNadi;
    public TextView mMaitri;
    public TextView fMaitri;
    /**
     * The dec fields are bound to the dec_ ids, one for each of the eight kootas.
     */
    public TextView decVashya;
    public TextView decYoni;
    public TextView decGan;
    public TextView decVarn;
    public TextView decMaitri;
    public TextView decBhakoot;
    public TextView decNadi;
    public TextView decStar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astakoot_description);
        // getSupportActionBar is dereferenced directly, so the activity's theme must supply an
        // action bar or this line throws NullPointerException.
        getSupportActionBar().setTitle("अष्टकूट मिलान विवरण");
        // Binding runs right after setContentView because findViewById only searches the inflated
        // layout; an id missing from activity_astakoot_description leaves its field null.
        AstakootDescriptionActivity.this.astakootNo = findViewById(R.id.AstakootNo);
        AstakootDescriptionActivity.this.aScore = findViewById(R.id.a_score);
        AstakootDescriptionActivity.this.aConclusion = findViewById(R.id.a_conclusion);
        AstakootDescriptionActivity.this.vashyaScore = findViewById(R.id.VashyaScore);
        AstakootDescriptionActivity.this.varnScore = findViewById(R.id.VarnScore);
        AstakootDescriptionActivity.this.mVarn = findViewById(R.id.m_Varn);
        AstakootDescriptionActivity.this.fVarn = findViewById(R.id.f_Varn);
        AstakootDescriptionActivity.this.mVashya = findViewById(R.id.m_Vashya);
        AstakootDescriptionActivity.this.fVashya = findViewById(R.id.f_Vashya);
        AstakootDescriptionActivity.this.starScore = findViewById(R.id.StarScore);
        AstakootDescriptionActivity.this.yoniScore = findViewById(R.id.YoniScore);
        AstakootDescriptionActivity.this.bhakootScore = findViewById(R.id.BhakootScore);
        AstakootDescriptionActivity.this.ganScore = findViewById(R.id.GanScore);
        AstakootDescriptionActivity.this.nadiScore = findViewById(R.id.NadiScore);
        AstakootDescriptionActivity.this.maitriScore = findViewById(R.id.MaitriScore);
        AstakootDescriptionActivity.this.mStar = findViewById(R.id.m_Star);
        AstakootDescriptionActivity.this.fStar = findViewById(R.id.f_Star);
        AstakootDescriptionActivity.this.mYoni = findViewById(R.id.m_Yoni);
        AstakootDescriptionActivity.this.fYoni = findViewById(R.id.f_Yoni);
        AstakootDescriptionActivity.this.mBhakoot = findViewById(R.id.m_Bhakoot);
        AstakootDescriptionActivity.this.fBhakoot = findViewById(R.id.f_Bhakoot);
        AstakootDescriptionActivity.this.mGan = findViewById(R.id.m_Gan);
        AstakootDescriptionActivity.this.fGan = findViewById(R.id.f_Gan);
        AstakootDescriptionActivity.this.mNadi = findViewById(R.id.m_Nadi);
        AstakootDescriptionActivity.this.fNadi = findViewById(R.id.f_Nadi);
        AstakootDescriptionActivity.this.mMaitri = findViewById(R.id.m_Maitri);
        AstakootDescriptionActivity.this.fMaitri = findViewById(R.id.f_Maitri);
        AstakootDescriptionActivity.this.decVashya = findViewById(R.id.dec_Vashya);
        AstakootDescriptionActivity.this.decYoni = findViewById(R.id.dec_Yoni);
        AstakootDescriptionActivity.this.decGan = findViewById(R.id.dec_Gan);
        AstakootDescriptionActivity.this.decVarn = findViewById(R.id.dec_Varn);
        AstakootDescriptionActivity.this.decMaitri = findViewById(R.id.dec_Maitri);
        AstakootDescriptionActivity.this.decBhakoot = findViewById(R.id.dec_Bhakoot);
        AstakootDescriptionActivity.this.decNadi = findViewById(R.id.dec_Nadi);
        AstakootDescriptionActivity.this.decStar = findViewById(R.id.dec_Star);

        // All views are bound before the request starts, so anything the callback reaches through
        // this activity finds its fields already set. KundliMilanFragment.instance must be
        // non-null here because buildMatchParams is called on it directly; opening this screen
        // before that instance exists throws NullPointerException. A fresh ApiClient is built for
        // each request.
        ApiClient client = new ApiClient(this);
        client.requestObject("https://json.astrologyapi.com/v1/match_ashtakoot_points",
                KundliMilanFragment.instance.buildMatchParams(),
                new AstakootCallback(this));

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {@Override public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        // The initialization listener ignores its status, and the ad request below is sent without
        // waiting for it; the layout must contain an AdView with id adView.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
