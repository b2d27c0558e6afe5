/*
 * Lists saved match-making records in a RecyclerView and shows an empty-state view when there are
 * none. onCreate binds a single CardListAdapter, using SavedMatchCardBinder over savedItems.
 * onResume calls refreshList each time the screen comes back, so records added or removed on other
 * screens appear.
 */
package com.minedor.iwebnapp.activities.matchmaking;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.R;
import app.matchmaking.SavedMatchCardBinder;
import app.model.MatchMaking;
import app.ui.MatchMakingStore;
import app.view.pager.CardListAdapter;

import java.util.ArrayList;

public class SavedMatchMakingiActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    public CardListAdapter savedAdapter;
    public MatchMakingStore savedStore;
    /**
     * The adapter holds this exact list, so refreshList clears and refills it instead of assigning
     * a new one.
     */
    public ArrayList<MatchMaking> savedItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_saved_kundli);
        getSupportActionBar().setTitle("संरक्षित कुंडलियाँ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        CardListAdapter adapter = new CardListAdapter(savedItems, R.layout.saved_kundli_item, this, new SavedMatchCardBinder(this));
        savedAdapter = adapter;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume(){
        super.onResume();
        refreshList();
    }

    public final void refreshList(){
        savedItems.clear();
        // A new store is built on every refresh and kept in savedStore, replacing the one from the
        // previous refresh.
        MatchMakingStore store = new MatchMakingStore(this);
        savedStore = store;
        savedItems.addAll(store.records);
        savedAdapter.notifyDataSetChanged();
        // The empty view is set in both directions because refreshList runs on every resume and
        // the count can change between runs.
        if (savedItems.size() == 0){
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen. Every item, handled or not, returns
        // true.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }
}
