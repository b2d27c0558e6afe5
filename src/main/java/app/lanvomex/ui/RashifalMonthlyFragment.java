/*
 * Shows a monthly horoscope for the sign held in sign, under a title made of monthName followed by
 * the current month's name. onCreateView hides the card view, builds a URL with sign as the
 * sign_name query parameter, and sends it through HttpRequest with a MonthlyHoroscopeCallback that
 * holds this fragment, where the response is handled. sign and monthName are public fields that
 * must be set before the view is created.
 */
package app.lanvomex.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import com.helper.activity.ActivityHelper;
import com.http.request.HttpRequest;
import com.minedor.iwebnapp.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

public class RashifalMonthlyFragment extends Fragment {
    public String sign;
    public String monthName;
    public TextView titleView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        rootView = inflater.inflate(
                R.layout.fragment_rashifal_monthly, container, false);

        titleView=rootView.findViewById(R.id.title);
        // Calendar.MONTH is zero-based and indexes the default locale's month names directly, so 2
        // gives the third month's name; any value outside 0 to 11 shows the text "wrong".
        int month = Calendar.getInstance().get(Calendar.MONTH);
        String[] months = new DateFormatSymbols().getMonths();
        titleView.setText(monthName + " " + (month >= 0 && month <= 11 ? months[month] : "wrong"));
        // The card is hidden before the request is sent.
        rootView.findViewById(R.id.card).setVisibility(View.GONE);
        // sign is appended to the query string exactly as it is stored.
        String url = "http://horoscope-service.example/android/api/get_monthly_horo" + "?sign_name=" + sign;
        FragmentActivity activity=getActivity();
        Window window = activity.getWindow();
        View view = window.getDecorView().findViewById(android.R.id.content);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        // Any exception from ActivityHelper.init is swallowed, and the request still goes ahead.
        try {
            ActivityHelper.init(activity);
        } catch (Exception e) {
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setCancelable(false);
        progress.setMessage("Loading...");

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        Excluder fieldNamingPolicy = Excluder.DEFAULT;
        LongSerializationPolicy objectToNumberPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
        HashMap headers = new HashMap<>();

        ArrayList exclusionStrategyList = new ArrayList<>();
        ArrayList typedExclusionList = new ArrayList<>();

        ArrayList exclusionStrategies = new ArrayList<>(3 + exclusionStrategyList.size() + typedExclusionList.size());
        exclusionStrategies.addAll(exclusionStrategyList);
        Collections.reverse(exclusionStrategies);

        ArrayList defaultExclusionList = new ArrayList<>(typedExclusionList);

        Collections.reverse(defaultExclusionList);
        exclusionStrategies.addAll(defaultExclusionList);

        Gson mGson = new GsonBuilder().setFieldNamingPolicy(fieldNamingStrategy).setLongSerializationPolicy(objectToNumberPolicy).serializeNulls().setPrettyPrinting().create();


        // The request is given its URL, then prepare() and then execute() are called with the
        // callback, in that order.
        HttpRequest mRequest = new HttpRequest(activity);
        mRequest.url = url;

        mRequest.prepare();
        mRequest.execute(new MonthlyHoroscopeCallback(this));


        return rootView;

    }

    /**
     * Assigned in onCreateView and returned as the fragment's view; it is null until then.
     */
    public View rootView;
}
