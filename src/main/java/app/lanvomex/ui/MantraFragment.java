/*
 * Shows a pull-to-refresh list of strings that is filled from a JSON file whose URL depends on
 * category. onCreateView wires the refresh gesture to LanvomexRefreshListener, starts loadMantras
 * and binds a CardListAdapter over items through NameItemBinder. loadMantras empties items, turns
 * the refresh spinner on and sends an HttpRequest whose result goes to NamesLoadCallback along
 * with this fragment. category has to be set before the view is created, because it is read while
 * the URL is being built.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.view.pager.CardListAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.helper.activity.ActivityHelper;
import com.http.request.HttpRequest;
import com.minedor.iwebnapp.R;

import java.util.ArrayList;

public class MantraFragment extends Fragment {

    public View rootView;
    public String category;
    public Character letter;
    public ArrayList<String> items = new ArrayList<>();
    public CardListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public static final int startIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frag_mantrajaap, container, false);
        
        // refreshLayout must be assigned before loadMantras runs, since loadMantras calls
        // setRefreshing on it.
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new LanvomexRefreshListener(this));


        loadMantras();

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // The adapter is built over the items list field, the same list that loadMantras clears
        // before each request.
        adapter = new CardListAdapter(items, R.layout.mantra_item, requireActivity(), new NameItemBinder(this));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);


        return rootView;
    }

    public final void loadMantras() {

        // Clearing drops the previous entries before a new request starts, so a refresh never
        // appends to stale data. Nothing in this method turns the spinner off again.
        items.clear();
        refreshLayout.setRefreshing(true);

        FragmentActivity activity = requireActivity();
        Window window = activity.getWindow();

        View contentView = window.getDecorView().findViewById(android.R.id.content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        try {
            // Any exception from ActivityHelper.init is swallowed, so a failure there does not
            // stop the request below.
            ActivityHelper.init(activity);
        } catch (Exception ex){}

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Loading...");
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        // The URL is built by plain string concatenation. For example, category "abc" gives
        // .../children_abc.json, and a null category gives .../children_null.json.
        String url = "https://api.example/android/json/children_";
        url+= category;
        url+= ".json";


        HttpRequest request = new HttpRequest(activity);
        request.url = url;
        request.prepare();
        // NamesLoadCallback receives this fragment so it can handle the response.
        request.execute(new NamesLoadCallback(this));


    }
}
