/*
 * Shows the stored birth profiles in a vertical card list, with a placeholder when there are none.
 * onCreate builds the adapter once over the savedKundlis list. refreshList, run from onResume,
 * rewrites that same list in place and then tells the adapter. The up arrow in the action bar
 * closes the screen.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.R;
import app.model.KundliRecord;
import app.ui.KundliStore;
import app.view.pager.CardListAdapter;
import app.welleren.handlers.SavedKundliViewBinder;

import java.util.ArrayList;

/**
 * Lists the saved birth profiles from KundliStore. The list is reloaded on every resume, so
 * profiles saved or removed on other screens show up when returning here.
 */
public class SavedKundliActivity extends AppCompatActivity {
    public CardListAdapter savedAdapter;
    public KundliStore kundliDatabase;
    /**
     * The adapter keeps this list object, so it must be cleared and refilled rather than replaced
     * by another list.
     */
    public ArrayList<KundliRecord> savedKundlis = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_kundli);
        getSupportActionBar().setTitle("संरक्षित कुंडलियाँ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        savedAdapter = new CardListAdapter(savedKundlis, R.layout.saved_kundli_item, this, new SavedKundliViewBinder(this));
        recyclerView.setAdapter(savedAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first fill happens here and not in onCreate.
        refreshList();
    }

    /**
     * Refills the list from a freshly read store and shows the empty placeholder only when there is
     * no profile.
     */
    public final void refreshList() {
        savedKundlis.clear();
        kundliDatabase = new KundliStore(this);
        savedKundlis.addAll(kundliDatabase.records);
        savedAdapter.notifyDataSetChanged();
        // With an empty store the list shows nothing and R.id.empty becomes visible; a single
        // record is enough to hide it.
        findViewById(R.id.empty).setVisibility(savedKundlis.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, not only home, and never calls the superclass, so every
        // selection counts as handled here.
        return true;
    }
}
