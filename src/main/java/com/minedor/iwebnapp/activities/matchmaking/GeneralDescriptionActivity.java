/*
 * Shows birth data and astro attributes side by side for the two people of the pair currently
 * entered in KundliMilanFragment. onCreate binds one TextView per attribute for each side, with
 * prefixes m and f. It then sends two ApiClient requests built from the same match parameters, one
 * for birth details and one for astro details. Each request has its own callback, which receives
 * this activity. A banner ad loads at the bottom once the requests are sent.
 */
package com.minedor.iwebnapp.activities.matchmaking;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import app.matchmaking.AstroDetailsCallback;
import app.matchmaking.AstroLanvomexCallback;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;
import app.ui.ApiClient;

/**
 * Shows the birth and astro details of both people of the pair held in
 * KundliMilanFragment.instance. AstroDetailsCallback and AstroLanvomexCallback fill the views.
 */
public class GeneralDescriptionActivity extends AppCompatActivity {
    /**
     * Fields come in m and f pairs, one view for each side of the pair. They are public so the
     * response callbacks can write into them. Their names, including spellings such as mNaksahtra,
     * match the layout ids one for one.
     */
    public TextView mDob, fDob;
    public TextView mTob, fTob;
    public TextView mLatitude, fLatitude;
    public TextView mLongitude, fLongitude;
    public TextView mTimezone, fTimezone;
    public TextView mAyanamsha, fAyanamsha;
    public TextView mSunrise, fSunrise;
    public TextView mSunset, fSunset;
    public TextView mVarna, fVarna;
    public TextView mVashya, fVashya;
    public TextView mYoni, fYoni;
    public TextView mGan, fGan;
    public TextView mNadi, fNadi;
    public TextView mSign, fSign;
    public TextView mSignLord, fSignLord;
    public TextView mNaksahtra, fNaksahtra;
    public TextView mNaksahtraLord, fNaksahtraLord;
    public TextView mCharan, fCharan;
    public TextView mKaran, fKaran;
    public TextView mYog, fYog;
    public TextView mTithi, fTithi;
    public TextView mYunja, fYunja;
    public TextView mTatva, fTatva;
    public TextView mNameAlphabet, fNameAlphabet;
    public TextView mPaya, fPaya;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_general_description);
        // Every view is bound before any request is sent, so no callback can find these fields
        // still null.
        mDob = findViewById(R.id.mDob);
        fDob = findViewById(R.id.fDob);
        mTob = findViewById(R.id.mTob);
        fTob = findViewById(R.id.fTob);
        mLatitude = findViewById(R.id.mLatitude);
        fLatitude = findViewById(R.id.fLatitude);
        mLongitude = findViewById(R.id.mLongitude);
        fLongitude = findViewById(R.id.fLongitude);
        mTimezone = findViewById(R.id.mTimezone);
        fTimezone = findViewById(R.id.fTimezone);
        mAyanamsha = findViewById(R.id.mAyanamsha);
        fAyanamsha = findViewById(R.id.fAyanamsha);
        mSunrise = findViewById(R.id.mSunrise);
        fSunrise = findViewById(R.id.fSunrise);
        mSunset = findViewById(R.id.mSunset);
        fSunset = findViewById(R.id.fSunset);
        mVarna = findViewById(R.id.mVarna);
        fVarna = findViewById(R.id.fVarna);
        mVashya = findViewById(R.id.mVashya);
        fVashya = findViewById(R.id.fVashya);
        mYoni = findViewById(R.id.mYoni);
        fYoni = findViewById(R.id.fYoni);
        mGan = findViewById(R.id.mGan);
        fGan = findViewById(R.id.fGan);
        mNadi = findViewById(R.id.mNadi);
        fNadi = findViewById(R.id.fNadi);
        mSign = findViewById(R.id.mSign);
        fSign = findViewById(R.id.fSign);
        mSignLord = findViewById(R.id.mSignLord);
        fSignLord = findViewById(R.id.fSignLord);
        mNaksahtra = findViewById(R.id.mNaksahtra);
        fNaksahtra = findViewById(R.id.fNaksahtra);
        mNaksahtraLord = findViewById(R.id.mNaksahtraLord);
        fNaksahtraLord = findViewById(R.id.fNaksahtraLord);
        mCharan = findViewById(R.id.mCharan);
        fCharan = findViewById(R.id.fCharan);
        mKaran = findViewById(R.id.mKaran);
        fKaran = findViewById(R.id.fKaran);
        mYog = findViewById(R.id.mYog);
        fYog = findViewById(R.id.fYog);
        mTithi = findViewById(R.id.mTithi);
        fTithi = findViewById(R.id.fTithi);
        mYunja = findViewById(R.id.mYunja);
        fYunja = findViewById(R.id.fYunja);
        mTatva = findViewById(R.id.mTatva);
        fTatva = findViewById(R.id.fTatva);
        mNameAlphabet = findViewById(R.id.mNameAlphabet);
        fNameAlphabet = findViewById(R.id.fNameAlphabet);
        mPaya = findViewById(R.id.mPaya);
        fPaya = findViewById(R.id.fPaya);
        // getSupportActionBar() returns null when the theme supplies no action bar, so this screen
        // depends on a theme that has one.
        getSupportActionBar().setTitle("सामान्य विवरण");
        // One client carries both requests. buildMatchParams is called separately for each, so
        // KundliMilanFragment.instance must already hold the pair when this screen opens.
        ApiClient client = new ApiClient(this);
        client.requestObject("https://json.astrologyapi.com/v1/match_birth_details", KundliMilanFragment.instance.buildMatchParams(), new AstroDetailsCallback(this));
        client.requestObject("https://json.astrologyapi.com/v1/match_astro_details", KundliMilanFragment.instance.buildMatchParams(), new AstroLanvomexCallback(this));
        // The completion listener is empty, and the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The layout has to contain an adView, because the lookup result is used directly.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
