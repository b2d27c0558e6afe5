/*
 * Binds RecordStore to MatchMaking lists saved under the "match_makings" key, and uses each
 * record's id field as its identity for findById and deleteById.
 */
package app.ui;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.MatchMaking;

/**
 * The saved match pairs.
 */
public class MatchMakingStore extends RecordStore<MatchMaking> {

    public MatchMakingStore(Context context) {
        super(context, "match_makings", new TypeToken<ArrayList<MatchMaking>>() {}.getType());
    }

    @Override
    long idOf(MatchMaking record) {
        return record.id;
    }
}
