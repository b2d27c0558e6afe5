/*
 * Shows two birth-chart views, each filled by its own chart request. The user picks which
 * divisional chart each view shows from one shared list of twenty labels. onCreate binds the two
 * chooser fields and gives each its own choice handler. It then sends the first north and south
 * requests at index 2, builds the two HouseTable views and loads a banner ad. loadNorthChart and
 * loadSouthChart differ only in the handler that gets the response. Both need d_value to be set
 * and read their request parameters from the static JanmPatrikaFragment.instance.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.welleren.handlers.NorthChartChoiceHandler;
import app.welleren.handlers.SouthChartChoiceHandler;
import app.welleren.handlers.JanmPatrikaListHandler;
import app.welleren.handlers.JanmPatrikaSecondListHandler;
import app.ui.ApiClient;
import app.ui.HouseTable;
import common.util.AppUtils;

public class JanmPatrikaActivity extends AppCompatActivity {
    /**
     * Public, like the other fields here, so objects given this activity can reach the chart
     * views.
     */
    public HouseTable northChart;  //north_indian
    public HouseTable southChart;  //south_indian
    /**
     * Holds the chart codes sent in the request path, in the same order as the display labels so
     * that one index selects both. It is set in onCreate, so neither load method may run before
     * that.
     */
    public CharSequence d_value[];
    @BindView(R.id.north_indian_ed)
    public EditText north_indian_ed;
    @BindView(R.id.south_indian_ed)
    public EditText south_indian_ed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_janm_patrika);
        getSupportActionBar().setTitle("जन्म पत्रिका");
        // Binding needs the layout set first. It assigns the two chooser fields that setupChooser
        // uses next.
        ButterKnife.bind(this, getWindow().getDecorView());

        final CharSequence[] items = new CharSequence[]{"सन चार्ट", "मून चार्ट", "जन्म कुंडली", "होरा चार्ट", "द्रेष्कन चार्ट", "चतुर्थमशा चार्ट", "पंचमन्शा चार्ट", "सप्तमंशा चार्ट", "अष्टमांश चार्ट", "नवमांश चार्ट", "दशमांश चार्ट", "द्वादशांश चार्ट", "षोडशमाशा चार्ट", "विशमांशा चार्ट", "चतुर्विमशेष चार्ट", "भामाशाह चार्ट", "त्रिशमांशा चार्ट", "खवद्मशा चार्ट", "अक्षवेदांशा चार्ट", "शशिमृत चार्ट"};
        d_value = new CharSequence[]{"SUN", "MOON", "D1", "D2", "D3", "D4", "D5", "D7", "D8", "D9", "D10", "D12", "D16", "D20", "D24", "D27", "D30", "D40", "D45", "D60"};


        AppUtils.setupChooser(north_indian_ed, items, this, "एक चुनो", new NorthChartChoiceHandler(this));

        AppUtils.setupChooser(south_indian_ed, items, this, "एक चुनो", new SouthChartChoiceHandler(this));

        // Index 2 is "D1" in d_value, so both views start with a request to .../horo_chart/D1.
        loadNorthChart(2);
        loadSouthChart(2);

        northChart = new HouseTable(findViewById(R.id.birthchart), this);

        southChart = new HouseTable(findViewById(R.id.birthchart2), this);


        // The listener ignores the initialization status, and the ad request below is sent without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public final void loadNorthChart(int position) {

        // For example, position 9 gives .../horo_chart/D9. A position outside 0..19 throws
        // ArrayIndexOutOfBoundsException.
        String url = "https://json.astrologyapi.com/v1/horo_chart/" +
                d_value[position];
        ApiClient apiClient = new ApiClient(this);
        // Parameters come from the static fragment instance. If that instance is null, this line
        // throws NullPointerException.
        apiClient.requestArray(url, JanmPatrikaFragment.instance.buildParams(),
                new JanmPatrikaListHandler(this));
    }

    public final void loadSouthChart(int position) {

        String url = "https://json.astrologyapi.com/v1/horo_chart/" +
                d_value[position];

        ApiClient apiClient = new ApiClient(this);
        apiClient.requestArray(url, JanmPatrikaFragment.instance.buildParams(),
                new JanmPatrikaSecondListHandler(this));
    }
}
