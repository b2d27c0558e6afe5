/*
 * Shows the day and night choghadiya periods for a chosen date and place in two lists, and loads
 * them from a remote API. onCreateView wires the views and starts the first load. loadChoghadiya
 * clears both lists, builds the request parameters from the fragment's date fields and the static
 * coordinates, and hands ApiClient a callback that holds this fragment. The date field, the place
 * field and the refresh gesture act on this fragment through listener objects that are given a
 * reference to it.
 */
package app.lanvomex.ui;

import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.MainActivity;

import app.common.view.util.PlaceFieldUtils;
import app.ui.ApiClient;
import app.view.pager.CardListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ChoghadiyaFragment extends Fragment {
    /**
     * Static, so it is read from NewFragActivity once, when this class is first loaded, and shared
     * by every instance; loadChoghadiya replaces a zero value with MainActivity's coordinates.
     */
    public static double latitude = NewFragActivity.latitude;
    public static double longitude = NewFragActivity.longitude;

    public ArrayList<JSONObject> dayList;

    public ArrayList<JSONObject> nightList;

    public SwipeRefreshLayout refreshLayout;

    public CardListAdapter dayAdapter;

    public CardListAdapter nightAdapter;

    public EditText dateField;

    public NestedScrollView nestedScrollView;

    /**
     * Static list shared by all instances; when it is non-empty, the first entry's sub-locality
     * and locality, joined by a comma, replace the default place text.
     */
    public static List<Address> addresses = new ArrayList<>();

    /**
     * Day of month, 1-based month and year sent to the API; a zero in any of them makes
     * loadChoghadiya fall back to today's date.
     */
    public int day;

    public int month;

    public int year;

    public View rootView;
    public AutoCompleteTextView birthPlace;

    /**
     * The lists are created here, before any view exists, so loadChoghadiya and the adapters
     * always have non-null lists to work on.
     */
    public ChoghadiyaFragment() {
        dayList = new ArrayList<>();
        nightList = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choghadiya, container, false);


        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        nestedScrollView = rootView.findViewById(R.id.nested);
        nestedScrollView.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshListener(new ReloadListener(this));
        // This runs before day, month and year are set below, so on first show all three are still
        // zero and loadChoghadiya uses today's date; the adapters are created afterwards over the
        // same lists the load fills.
        loadChoghadiya();


        RecyclerView listView1 = rootView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getContext());
        // Both lists use the same row layout, and each MuhurtaAdapter is given the same list as
        // its CardListAdapter.
        dayAdapter = new CardListAdapter(dayList, R.layout.choghadia_layout, getActivity(), new MuhurtaAdapter(dayList));
        listView1.setLayoutManager(mLayoutManager1);
        listView1.setAdapter(dayAdapter);
        listView1.setVisibility(View.VISIBLE);

        RecyclerView listView2 = rootView.findViewById(R.id.recyclerView2);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getContext());
        nightAdapter = new CardListAdapter(nightList, R.layout.choghadia_layout, getActivity(), new MuhurtaAdapter(nightList));
        listView2.setLayoutManager(mLayoutManager2);
        listView2.setAdapter(nightAdapter);
        listView2.setVisibility(View.VISIBLE);


        birthPlace = rootView.findViewById(R.id.birth_place);
        birthPlace.setText("Ujjain, Madhya Pradesh, India");

        dateField = rootView.findViewById(R.id.date);
        dateField.setOnClickListener(new ChoghadiyaDateClickListener(this, dateField));
        // Formats with the default locale: a two-digit day, a short month name and a four-digit
        // year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        String currentDateTime = sdf.format(Calendar.getInstance().getTime());    // gets current date and time
        dateField.setText(currentDateTime);

        PlaceFieldUtils.setupPlaceField(birthPlace, getActivity());

        birthPlace.setOnClickListener(new ShowDialogClickListener(this));
        if (addresses.size() > 0) {
            birthPlace.setText(addresses.get(0).getSubLocality() + "," + addresses.get(0).getLocality());
        }

        Calendar c = Calendar.getInstance();

        // Calendar.MONTH is zero-based, so 1 is added: January gives 0 + 1 = 1.
        day = c.get(Calendar.DATE);
        month = c.get(Calendar.MONTH) + 1;
        year = c.get(Calendar.YEAR);



        return rootView;
    }


    public void loadChoghadiya() {
        dayList.clear();
        nightList.clear();
        ApiClient mApiClient = new ApiClient(getActivity());
        Calendar now = Calendar.getInstance();

        // If any of the three is zero, all three are reset together, so a partly set date is
        // replaced by today's.
        if (day == 0 || month == 0 || year == 0) {
            day = now.get(Calendar.DATE);
            month = now.get(Calendar.MONTH) + 1;
            year = now.get(Calendar.YEAR);
        }

        // A zero in either coordinate replaces both with MainActivity's values.
        if (longitude == 0 || latitude == 0) {
            latitude = MainActivity.latitude;
            longitude = MainActivity.longitude;
        }
        HashMap<String, String> postData = new HashMap<>();

        postData.put("day", day + "");

        postData.put("month", month + "");
        postData.put("year", year + "");
        // The 24-hour field, so 15:30 is sent as hour 15 and min 30.
        postData.put("hour", now.get(Calendar.HOUR_OF_DAY) + "");
        // Hour and minute always come from the current time, even when day, month and year hold a
        // chosen date.
        postData.put("min", now.get(Calendar.MINUTE) + "");
        postData.put("lat", latitude + "");
        postData.put("lon", longitude + "");
        // The time zone and language are fixed values sent with every request, not taken from
        // device settings.
        postData.put("tzone", "5.5");
        postData.put("language", "hi");

        // The callback receives this fragment, so the response can reach its lists and adapters.
        mApiClient.requestObject("https://json.astrologyapi.com/v1/chaughadiya_muhurta",
                postData, new ChaughadiyaCallback(this));

    }

}
