/*
 * Shows a chosen divisional chart for each partner side by side. Two EditText choosers list
 * chartTitles, and loadMaleChart and loadFemaleChart turn a chart index into a horo_chart request
 * built from the birth data held by KundliMilanFragment. Both sides open on index 3, the D1 chart.
 * Male replies go to KundliFirstTableCallback and female replies to KundliSecondTableCallback,
 * each given this activity, so both can reach its public chart fields and HouseTables.
 */
package com.minedor.iwebnapp.activities.matchmaking;

import android.os.Bundle;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.matchmaking.KundliFirstTableCallback;
import app.matchmaking.FemaleChartChoiceCallback;
import app.matchmaking.MaleChartChoiceCallback;
import app.matchmaking.KundliSecondTableCallback;
import app.ui.ApiClient;
import app.ui.HouseTable;
import common.util.AppUtils;

import java.util.HashMap;

public class KundliDescriptionActivity extends AppCompatActivity {

    public EditText maleChart;
    public EditText femaleChart;
    /**
     * Request keys for the charts, kept parallel to chartTitles in onCreate. Both arrays hold 21
     * entries, so position i of chartTitles and chartNames[i] name the same chart, and a chart
     * added to one must go into the other at the same position.
     */
    public CharSequence[] chartNames;
    public HouseTable maleBirthChart;
    public HouseTable femaleBirthChart;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kundli_description);
        maleChart = findViewById(R.id.chart_M);
        femaleChart = findViewById(R.id.chart_F);

        // The theme must supply an action bar, since this result is dereferenced without a check.
        getSupportActionBar().setTitle("कुंडली विवरण");

        String[] chartTitles = new String[]{
                "चलित चार्ट",
                "सन चार्ट",
                "मून चार्ट",
                "जन्म कुंडली",
                "होरा चार्ट",
                "द्रेष्कन चार्ट",
                "चतुर्थमाशा चार्ट",
                "पंचमशा चार्ट",
                "सप्तमाशा चार्ट",
                "अस्थमा चार्ट",
                "नवमशा चार्ट",
                "दशमांश चार्ट",
                "द्वादशमाशा चार्ट",
                "षोडशमाशा चार्ट",
                "विशम्षा चार्ट",
                "चतुर्विमशमा चार्ट",
                "भामाशाह चार्ट",
                "त्रिशमाशा चार्ट",
                "खवदामाशा चार्ट",
                "अक्षवेदांशा चार्ट",
                "शशिमतम् चार्ट",
        };
        chartNames = new CharSequence[]{
                "chalit", "SUN", "MOON",
                "D1", "D2", "D3", "D4", "D5",
                "D7", "D8", "D9", "D10", "D12",
                "D16", "D20", "D24", "D27", "D30",
                "D40", "D45", "D60",
        };

        // The male and female fields get separate choice callbacks, each built on this activity,
        // over the same chartTitles list and prompt.
        AppUtils.setupChooser(maleChart, chartTitles, this, "चार्ट का चयन करें", new MaleChartChoiceCallback(this));
        AppUtils.setupChooser(femaleChart, chartTitles, this, "चार्ट का चयन करें", new FemaleChartChoiceCallback(this));

        // Index 3 is D1, so both first requests go to the horo_chart/D1 endpoint.
        loadMaleChart(3);
        loadFemaleChart(3);

        // Each HouseTable wraps one side's birthchart view from the inflated layout and is built
        // after both chart requests have been issued.
        maleBirthChart = new HouseTable(findViewById(R.id.birthchart_m), this);
        femaleBirthChart = new HouseTable(findViewById(R.id.birthchart_f), this);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {@Override public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds the request from the male birth fields of KundliMilanFragment.instance plus the
     * class's static male coordinates. index must be 0 to 20 or chartNames throws
     * ArrayIndexOutOfBoundsException, and a null instance throws NullPointerException. Appending
     * an empty string turns each number into its decimal text, so a maleMonth of 7 is sent as 7.
     */
    public final void loadMaleChart(int index){
        String url = "https://json.astrologyapi.com/v1/horo_chart/" + chartNames[index];
        ApiClient client = new ApiClient(this);
        KundliMilanFragment instance = KundliMilanFragment.instance;
        HashMap<String, String> params = new HashMap<>();
        params.put("day", instance.maleDay + "");
        params.put("month", instance.maleMonth + "");
        params.put("year", instance.maleYear + "");
        params.put("hour", instance.maleHour + "");
        params.put("min", instance.maleMinute + "");
        params.put("lat", KundliMilanFragment.maleLatitude + "");
        params.put("lon", KundliMilanFragment.maleLongitude + "");
        // Fixed UTC+5:30 time zone
        params.put("tzone", "5.5");
        // Chart replies are fetched with requestArray, while the other match requests use
        // requestObject.
        client.requestArray(url, params, new KundliFirstTableCallback(this));
    }

    /**
     * Mirrors loadMaleChart using the female fields and coordinates, with the same 0 to 20 index
     * range, and sends the reply to KundliSecondTableCallback so the two sides do not mix.
     */
    public final void loadFemaleChart(int index){
        String url = "https://json.astrologyapi.com/v1/horo_chart/" + chartNames[index];
        ApiClient client = new ApiClient(this);
        KundliMilanFragment instance = KundliMilanFragment.instance;
        HashMap<String, String> params = new HashMap<>();
        params.put("day", instance.femaleDay + "");
        params.put("month", instance.femaleMonth + "");
        params.put("year", instance.femaleYear + "");
        params.put("hour", instance.femaleHour + "");
        params.put("min", instance.femaleMinute + "");
        params.put("lat", KundliMilanFragment.femaleLatitude + "");
        params.put("lon", KundliMilanFragment.femaleLongitude + "");
        // Fixed UTC+5:30 time zone
        params.put("tzone", "5.5");
        client.requestArray(url, params, new KundliSecondTableCallback(this));

    }
}
