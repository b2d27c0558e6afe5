/*
 * Hora tab of the panchang screen. date, latitude and longitude are public fields, and date must
 * be set before the view is built, because onCreateView starts the first load and buildParams
 * calls date.get. One list instance is shared by the adapter and HoraItemBinder, so loadHoraData
 * refills it in place and only has to notify the adapter. Swipe-to-refresh reloads through
 * HoraRefreshListener.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minedor.iwebnapp.R;

import app.callback.ResultCallback;
import app.ui.ApiClient;
import app.view.pager.CardListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hora tab of the panchang screen: the day horas, then the night horas, for date and place.
 */
public class HoraFragment extends Fragment {
    public Calendar date;
    public double latitude;
    public double longitude;
    /**
     * Never reassigned, because the adapter and the binder keep this same instance.
     */
    public ArrayList<JSONObject> list = new ArrayList<>();
    public CardListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hora, container, false);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new HoraRefreshListener(this));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // The choghadiya card layout is reused for hora cards. HoraItemBinder fills its title and
        // desc views.
        adapter = new CardListAdapter(list, R.layout.choghadia_layout, requireActivity(), new HoraItemBinder(list));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Runs after refreshLayout and adapter exist, since loadHoraData uses both.
        loadHoraData();
        return rootView;
    }

    public void loadHoraData() {
        // Cleared before the request, so a reload does not append to the previous results.
        list.clear();
        refreshLayout.setRefreshing(true);
        new ApiClient(requireActivity()).requestObject("https://json.astrologyapi.com/v1/hora_muhurta",
                buildParams(date, latitude, longitude), new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        try {
                            JSONObject hora = ((JSONObject) value).getJSONObject("hora");
                            // Day horas come first, then night horas, so the list order is the
                            // display order.
                            for (String part : new String[]{"day", "night"}) {
                                JSONArray items = hora.getJSONArray(part);
                                for (int i = 0; i < items.length(); i++) {
                                    list.add(items.getJSONObject(i));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached even after a parse error, so the spinner always stops once an
                        // answer arrives.
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * The form fields of the panchang requests: date and time of date, place, and the Indian
     * time zone.
     */
    public static HashMap<String, String> buildParams(Calendar date, double latitude, double longitude) {
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date.get(Calendar.DAY_OF_MONTH) + "");
        // Calendar.MONTH is 0-based, so March, which is MONTH 2, is sent as "3".
        params.put("month", (date.get(Calendar.MONTH) + 1) + "");
        params.put("year", date.get(Calendar.YEAR) + "");
        // HOUR_OF_DAY gives 0-23, so 3 pm is sent as 15.
        params.put("hour", date.get(Calendar.HOUR_OF_DAY) + "");
        params.put("min", date.get(Calendar.MINUTE) + "");
        // Doubles become their Java string form, so 28.61 is sent as "28.61".
        params.put("lat", latitude + "");
        params.put("lon", longitude + "");
        // The time zone is always +5.5 hours, whatever the coordinates are.
        params.put("tzone", "5.5");
        params.put("language", "hi");
        return params;
    }
}
