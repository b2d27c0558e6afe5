/*
 * Shows the dashakoot points match for the couple held by KundliMilanFragment. onCreate binds ten
 * groups of TextViews, one group per koota, each with a score, a value for each side (m and f) and
 * a dec view. It also binds an overall number and score. It then sends the fragment's match
 * parameters to the match_dashakoot_points endpoint with a DuskootCallback built on this activity,
 * which can reach every public field. A banner ad is loaded last. No state is kept besides the
 * bound views.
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
import app.matchmaking.DuskootCallback;
import app.ui.ApiClient;

public class DuskootDescriptionActivity extends AppCompatActivity {

    /**
     * duskootNo and score are bound to the overall duskootNo and score ids, separate from the
     * per-koota scores that follow.
     */
    public TextView duskootNo;
    public TextView score;
    /**
     * The ten koota score fields are vashya, rashi, rashiSwami, yoni, gan, rajju, dina, vedha,
     * mahendra and streeDeergha; each has an m, f and dec field of the same name.
     */
    public TextView vashyaScore;
    public TextView rashiScore;
    public TextView rashiSwamiScore;
    public TextView yoniScore;
    public TextView ganScore;
    public TextView rajjuScore;
    public TextView dinaScore;
    public TextView vedhaScore;
    public TextView mahendraScore;
    public TextView streeDeerghaScore;
    /**
     * The m and f fields are public and null until onCreate runs, like every other view field
     * here.
     */
    public TextView mVedha;
    public TextView fVedha;
    public TextView mVashya;
    public TextView fVashya;
    public TextView mRashi;
    public TextView fRashi;
    public TextView mYoni;
    public TextView fYoni;

    public TextView mStreeDeergha;
    public TextView fStreeDeergha;
    public TextView mGan;
    public TextView fGan;
    public TextView mMahendra;
    public TextView fMahendra;
    public TextView mRashiSwami;
    public TextView fRashiSwami;
    public TextView mDina;
    public TextView fDina;
    public TextView mRajju;
    public TextView fRajju;


    /**
     * The dec fields hold one view for each of the ten kootas, bound next to that koota's m and f
     * views in onCreate.
     */
    public TextView decVashya;
    public TextView decRashi;
    public TextView decYoni;
    public TextView decGan;
    public TextView decVedha;
    public TextView decRajju;
    public TextView decRashiSwami;
    public TextView decDina;
    public TextView decMahendra;
    public TextView decStreeDeergha;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duskoot_description);
        // The theme must provide an action bar, since the result of getSupportActionBar is used
        // without a null check.
        getSupportActionBar().setTitle("दशकूट विवरण");
        // Views can only be looked up after setContentView has inflated
        // activity_duskoot_description; an id absent from that layout leaves its field null.
        DuskootDescriptionActivity.this.duskootNo = findViewById(R.id.duskootNo);
        DuskootDescriptionActivity.this.score = findViewById(R.id.score);
        DuskootDescriptionActivity.this.vashyaScore = findViewById(R.id.vashyaScore);
        DuskootDescriptionActivity.this.rashiScore = findViewById(R.id.rashiScore);
        DuskootDescriptionActivity.this.rashiSwamiScore = findViewById(R.id.rashiSwamiScore);
        DuskootDescriptionActivity.this.yoniScore = findViewById(R.id.yoniScore);
        DuskootDescriptionActivity.this.ganScore = findViewById(R.id.ganScore);
        DuskootDescriptionActivity.this.rajjuScore = findViewById(R.id.rajjuScore);
        DuskootDescriptionActivity.this.dinaScore = findViewById(R.id.dinaScore);
        DuskootDescriptionActivity.this.vedhaScore = findViewById(R.id.vedhaScore);
        DuskootDescriptionActivity.this.mahendraScore = findViewById(R.id.mahendraScore);
        DuskootDescriptionActivity.this.streeDeerghaScore = findViewById(R.id.streeDeerghaScore);
        // From here each koota is bound as an m, f, dec triple. The ids mix letter case (m_rajju
        // but dec_Rajju, m_gan but m_Vashya), so each must be kept exactly as it is spelled in the
        // layout.
        DuskootDescriptionActivity.this.mVedha = findViewById(R.id.m_vedha);
        DuskootDescriptionActivity.this.fVedha = findViewById(R.id.f_vedha);
        DuskootDescriptionActivity.this.decVedha = findViewById(R.id.dec_vedha);
        DuskootDescriptionActivity.this.mVashya = findViewById(R.id.m_Vashya);
        DuskootDescriptionActivity.this.fVashya = findViewById(R.id.f_Vashya);
        DuskootDescriptionActivity.this.decVashya = findViewById(R.id.dec_Vashya);
        DuskootDescriptionActivity.this.mRashi = findViewById(R.id.m_Rashi);
        DuskootDescriptionActivity.this.fRashi = findViewById(R.id.f_Rashi);
        DuskootDescriptionActivity.this.decRashi = findViewById(R.id.dec_Rashi);
        DuskootDescriptionActivity.this.mYoni = findViewById(R.id.m_Yoni);
        DuskootDescriptionActivity.this.fYoni = findViewById(R.id.f_Yoni);
        DuskootDescriptionActivity.this.decYoni = findViewById(R.id.dec_Yoni);
        DuskootDescriptionActivity.this.mStreeDeergha = findViewById(R.id.m_streeDeergha);
        DuskootDescriptionActivity.this.fStreeDeergha = findViewById(R.id.f_streeDeergha);
        DuskootDescriptionActivity.this.decStreeDeergha = findViewById(R.id.dec_streeDeergha);
        DuskootDescriptionActivity.this.mGan = findViewById(R.id.m_gan);
        DuskootDescriptionActivity.this.fGan = findViewById(R.id.f_gan);
        DuskootDescriptionActivity.this.decGan = findViewById(R.id.dec_gan);
        DuskootDescriptionActivity.this.mMahendra = findViewById(R.id.m_mahendra);
        DuskootDescriptionActivity.this.fMahendra = findViewById(R.id.f_mahendra);
        DuskootDescriptionActivity.this.decMahendra = findViewById(R.id.dec_mahendra);
        DuskootDescriptionActivity.this.mRashiSwami = findViewById(R.id.m_RashiSwami);
        DuskootDescriptionActivity.this.fRashiSwami = findViewById(R.id.f_RashiSwami);
        DuskootDescriptionActivity.this.decRashiSwami = findViewById(R.id.dec_RashiSwami);
        DuskootDescriptionActivity.this.mDina = findViewById(R.id.m_Dina);
        DuskootDescriptionActivity.this.fDina = findViewById(R.id.f_Dina);
        DuskootDescriptionActivity.this.decDina = findViewById(R.id.dec_Dina);
        DuskootDescriptionActivity.this.mRajju = findViewById(R.id.m_rajju);
        DuskootDescriptionActivity.this.fRajju = findViewById(R.id.f_rajju);
        DuskootDescriptionActivity.this.decRajju = findViewById(R.id.dec_Rajju);

        // Binding finishes before the request is made, so the DuskootCallback given this activity
        // never sees unbound fields. KundliMilanFragment.instance must already exist, since
        // buildMatchParams is called on it without a check, and a new ApiClient is created for
        // this single call.
        ApiClient client = new ApiClient(this);
        client.requestObject("https://json.astrologyapi.com/v1/match_dashakoot_points",
                KundliMilanFragment.instance.buildMatchParams(),
                new DuskootCallback(this));


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {@Override public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        // The SDK's completion listener is empty and loadAd runs right away rather than inside it;
        // the layout needs an AdView with id adView.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
