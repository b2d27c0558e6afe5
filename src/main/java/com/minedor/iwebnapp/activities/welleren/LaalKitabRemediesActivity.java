/*
 * Shows Lal Kitab remedies for one of seven planets chosen from a picker. onCreate fetches the
 * Sun's remedies first. It then makes the planet field act as a dropdown that takes no typing,
 * whose click listener gets the parallel description and name arrays. loadRemedies turns a Hindi
 * planet name into the English name the request path expects and sends the request. The response
 * goes to LaalKitabRemediesCallback with this activity.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.welleren.handlers.RemedyPickerClickListener;
import app.welleren.handlers.LaalKitabRemediesCallback;
import app.ui.ApiClient;

public class LaalKitabRemediesActivity extends AppCompatActivity {
    public EditText select_planet;
    public TextView Remedies, Title, desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laal_kitab_remedies);
        getSupportActionBar().setTitle("लाल किताब उपचार");

        select_planet = findViewById(R.id.select_planet);

        Remedies = (TextView) findViewById(R.id.Remedies);
        Title = (TextView) findViewById(R.id.Title);
        desc = (TextView) findViewById(R.id.desc);

        // planet and planet_desc are parallel, so one index names a planet and its description.
        // Each name must match a case in loadRemedies or the request path gets no planet.
        final String[] planet = new String[]{"सूर्य", "चन्द्र", "मंगल", "बुध", "गुरु", "शुक्र", "शनि"};
        final String[] planet_desc = new String[]{"सूर्य ग्रह के लिए लाल किताब उपचार", "चन्द्र ग्रह के लिए लाल किताब उपचार", "मंगल ग्रह के लिए लाल किताब उपचार", "बुध ग्रह के लिए लाल किताब उपचार", "गुरु ग्रह के लिए लाल किताब उपचार", "शुक्र ग्रह के लिए लाल किताब उपचार", "शनि ग्रह के लिए लाल किताब उपचार"};

        String index = "सूर्य";
        loadRemedies(index);
        // Draws a down arrow at the right edge so the field looks like a dropdown.
        select_planet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);

        select_planet.setOnClickListener(new RemedyPickerClickListener(this, planet_desc, planet));
        // With focus disabled, a tap runs the click listener instead of opening the keyboard.
        select_planet.setFocusable(false);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * For example, "मंगल" maps to "Mars" and requests .../lalkitab_remedies/Mars. A name with no
     * match maps to the empty string, so the path ends at the slash. A null index throws
     * NullPointerException at the first equals.
     */
    public final void loadRemedies(String index) {
        String enIndex = index.equals("सूर्य") ? "Sun" :
                index.equals("चन्द्र") ? "Moon" :
                        index.equals("मंगल") ? "Mars" :
                                index.equals("बुध") ? "Mercury" :
                                        index.equals("गुरु") ? "Jupiter" :
                                                index.equals("शुक्र") ? "Venus" :
                                                        index.equals("शनि") ? "Saturn" : "";
        String url = "https://json.astrologyapi.com/v1/lalkitab_remedies/" + enIndex;

        ApiClient apiClient = new ApiClient(this);
        // Parameters come from the static JanmPatrikaFragment.instance, which must be set when
        // this runs.
        apiClient.requestObject(url, JanmPatrikaFragment.instance.buildParams(), new LaalKitabRemediesCallback(this));
    }
}
