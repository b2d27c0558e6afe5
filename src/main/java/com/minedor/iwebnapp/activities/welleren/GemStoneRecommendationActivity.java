/*
 * Shows gem suggestions for the chart held by JanmPatrikaFragment.instance. onCreate looks up
 * three stone images and names, plus five detail rows of three columns each and a row of
 * substitutes, into public fields. It then sends one request whose handler receives this activity,
 * and loads a banner ad. Every view the handler can fill is looked up before the request is sent.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.welleren.handlers.GemStoneResponseHandler;
import app.ui.ApiClient;

public class GemStoneRecommendationActivity extends AppCompatActivity {

    /**
     * Three stones each have an image and a name, while the numbered fields 1, 2 and 3 give each
     * detail row one view per column; which number lines up with which stone is set by the layout
     * and the handler, not by these names.
     */
    public ImageView beneficStoneImage;
    public ImageView lifeStoneImage;
    public ImageView luckyStoneImage;
    public TextView lifeStoneName;
    public TextView luckyStoneName;
    public TextView beneficStoneName;
    public TextView substitute2;
    public TextView substitute1;
    public TextView substitute3;
    public TextView day2;
    public TextView day1;
    public TextView day3;
    public TextView finger2;
    public TextView finger1;
    public TextView finger3;
    public TextView weight2;
    public TextView weight1;
    public TextView weight3;
    public TextView deity2;
    public TextView deity1;
    public TextView deity3;
    public TextView metal2;
    public TextView metal1;
    public TextView metal3;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stone_recommendation);
        getSupportActionBar().setTitle("रत्न सुझाव");

        // findViewById returns null rather than throwing for an id absent from
        // activity_stone_recommendation, so a renamed id goes unnoticed until the handler writes
        // to that field.
        beneficStoneImage = (ImageView) findViewById(R.id.img_BeneficStone);
        lifeStoneImage = (ImageView) findViewById(R.id.img_LifeStone);
        luckyStoneImage = (ImageView) findViewById(R.id.img_LuckyStone);
        lifeStoneName = (TextView) findViewById(R.id.LifeStoneName);
        luckyStoneName = (TextView) findViewById(R.id.LuckyStoneName);
        beneficStoneName = (TextView) findViewById(R.id.BeneficStoneName);
        substitute2 = (TextView) findViewById(R.id.Substitute2);
        substitute1 = (TextView) findViewById(R.id.Substitute1);
        substitute3 = (TextView) findViewById(R.id.Substitute3);

        // Each detail row is looked up in the order 2, 1, 3; the order has no effect, since every
        // lookup is independent.
        day2 = (TextView) findViewById(R.id.Day2);
        day1 = (TextView) findViewById(R.id.Day1);
        day3 = (TextView) findViewById(R.id.Day3);
        finger2 = (TextView) findViewById(R.id.Finger2);
        finger1 = (TextView) findViewById(R.id.Finger1);
        finger3 = (TextView) findViewById(R.id.Finger3);
        weight2 = (TextView) findViewById(R.id.Weight2);
        weight1 = (TextView) findViewById(R.id.Weight1);
        weight3 = (TextView) findViewById(R.id.Weight3);
        deity2 = (TextView) findViewById(R.id.Deity2);
        deity1 = (TextView) findViewById(R.id.Deity1);
        deity3 = (TextView) findViewById(R.id.Deity3);
        metal2 = (TextView) findViewById(R.id.Metal2);
        metal1 = (TextView) findViewById(R.id.Metal1);
        metal3 = (TextView) findViewById(R.id.Metal3);


        String url = "https://json.astrologyapi.com/v1/basic_gem_suggestion";
        // The request is sent only after all 24 views are assigned.
        new ApiClient(GemStoneRecommendationActivity.this).requestObject(url, JanmPatrikaFragment.instance.buildParams(), new GemStoneResponseHandler(GemStoneRecommendationActivity.this));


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
