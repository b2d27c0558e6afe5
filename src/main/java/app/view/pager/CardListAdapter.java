/*
 * A RecyclerView adapter that inflates one fixed layout for every row and hands each bind to an
 * IndexedCallback. The row count comes from the items list. The callback reads its own data for
 * each position.
 */
package app.view.pager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callback.IndexedCallback;

public class CardListAdapter extends RecyclerView.Adapter {
    public ArrayList<?> items;
    public LayoutInflater inflater;
    public int layoutId;
    public final IndexedCallback binder;
    /**
     * Set to true in the constructor. When it is false, creating a new row throws instead of
     * inflating one.
     */
    public boolean enabled;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds for this adapter.
        CardViewHolder viewHolder = (CardViewHolder) holder;
        binder.onIndexed(viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(!enabled){
            throw new NullPointerException();
        }
        View view = inflater.inflate(layoutId, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // This size limits the positions passed to the binder. Binders that index another list
        // need that list to be at least this long.
        return items.size();
    }

    public CardListAdapter(ArrayList<?> items, int layoutId, Activity activity, IndexedCallback binder) {
        // The inflater is taken from the activity, so rows get the activity's theme.
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.layoutId = layoutId;
        this.binder = binder;
        this.enabled=true;
    }

    /**
     * An inner, non-static class, so each holder is created through an adapter instance.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(View view) {
            super(view);
        }
    }
}
