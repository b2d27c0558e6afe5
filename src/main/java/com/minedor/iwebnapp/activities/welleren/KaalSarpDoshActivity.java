/*
 * Fetches the Kaal Sarp dosha details for the current birth parameters and hands the JSON object,
 * with this activity, to a response handler. onCreate looks up the report views into public fields
 * and hides five of them before the request is sent. It then starts the request and loads a banner
 * ad. No view text is set in this class; filling the views is left to code that receives this
 * activity.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.welleren.handlers.KaalSarpDoshResponseHandler;
import app.ui.ApiClient;

public class KaalSarpDoshActivity extends AppCompatActivity {
    public ImageView circle_image;
    public TextView k_Analysis_tv, k_DoshaType_tv, Yes_No, k_Analysis, k_Details, k_DoshaType, k_Report;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaal_sarp_dosh);
        getSupportActionBar().setTitle("कालसर्प दोष विश्लेषण");

        // Assigned without a cast, using the generic return type of findViewById.
        circle_image = findViewById(R.id.circle);

        k_Analysis_tv = (TextView) findViewById(R.id.k_Analysis_tv);
        k_DoshaType_tv = (TextView) findViewById(R.id.k_DoshaType_tv);
        Yes_No = (TextView) findViewById(R.id.Yes_No);
        k_Analysis = (TextView) findViewById(R.id.k_Analysis);
        k_Details = (TextView) findViewById(R.id.k_Details);
        k_DoshaType = (TextView) findViewById(R.id.k_DoshaType);
        k_Report = (TextView) findViewById(R.id.k_Report);

        // These five views start hidden. Yes_No, k_Details and circle_image keep the visibility
        // the layout gives them.
        k_Analysis.setVisibility(View.GONE);
        k_DoshaType.setVisibility(View.GONE);
        k_Report.setVisibility(View.GONE);
        k_Analysis_tv.setVisibility(View.GONE);
        k_DoshaType_tv.setVisibility(View.GONE);

        String url = "https://json.astrologyapi.com/v1/kalsarpa_details";
        ApiClient apiClient = new ApiClient(this);
        // Parameters come from the static JanmPatrikaFragment.instance, which must be set before
        // this screen opens, or this line throws NullPointerException.
        apiClient.requestObject(url, JanmPatrikaFragment.instance.buildParams(),
                new KaalSarpDoshResponseHandler(this));

        // The initialization status is ignored, and the ad load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The layout must contain R.id.adView. If it does not, findViewById returns null and
        // adView.loadAd throws NullPointerException.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
