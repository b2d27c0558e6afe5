/*
 * Shows a pull-to-refresh list of the JSON entries in AlphabetFragment.allItems whose "title"
 * begins with AlphabetFragment.selectedLetter. Both static fields have to be filled before this
 * view is created. Each kept entry is bound through InfoAdapter into swapn_fal_item rows. When
 * nothing matches, the fragment triggers a back press and shows a "No results found" toast.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.view.pager.CardListAdapter;

import com.minedor.iwebnapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SwapnFalFragment extends Fragment {

    public View rootView;
    /**
     * The field holds a reference to the shared static list, not a copy, so later changes to
     * allItems are visible here.
     */
    public ArrayList<JSONObject> allDreams = AlphabetFragment.allItems;
    public ArrayList<JSONObject> filteredDreams = new ArrayList<>();
    public CardListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.frag_mantrajaap, container, false);

        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // The adapter wraps filteredDreams while it is still empty. The loop below fills the list,
        // and notifyDataSetChanged then refreshes the rows.
        adapter = new CardListAdapter(filteredDreams, R.layout.swapn_fal_item, requireActivity(), new InfoAdapter(this));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);

        filteredDreams.clear();
        // The test compares single chars. For example, with selectedLetter 'क', the title "कमल" is
        // kept, while "अमर" and "" are skipped.
        for (int i = 0; allDreams.size() > i; i++) {
            try {
                // Entries without "title" are skipped through the JSONException, and an empty
                // title is skipped too.
                String title = allDreams.get(i).getString("title");
                if (!title.isEmpty() && AlphabetFragment.selectedLetter == title.charAt(0)) {
                    filteredDreams.add(allDreams.get(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The back press and the toast happen inside onCreateView, and the view is still returned
        // afterwards.
        if (filteredDreams.size() == 0) {
            requireActivity().onBackPressed();
            Toast.makeText(requireActivity(), "No results found", Toast.LENGTH_SHORT).show();
        }

        adapter.notifyDataSetChanged();

        // The refresh gesture is handled by RefreshListener, which receives this fragment.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        return rootView;
    }
}
