package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.MatchMaking;

/**
 * The saved match pairs, kept as one Gson list in the default SharedPreferences. The whole list
 * is read in the constructor; persist() writes it back.
 */
public class MatchMakingStore {
    private static final String KEY = "match_makings";
    public final SharedPreferences preferences;
    public ArrayList<MatchMaking> records;

    public MatchMakingStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        records = new Gson().fromJson(preferences.getString(KEY, "[]"),
                new TypeToken<ArrayList<MatchMaking>>() {}.getType());
        if (records == null) {
            records = new ArrayList<>();
        }
    }

    public void persist() {
        preferences.edit().putString(KEY, new Gson().toJson(records)).commit();
    }

    /** The first record with this id, or null. */
    public MatchMaking findById(long id) {
        for (MatchMaking record : records) {
            if (record.id == id) {
                return record;
            }
        }
        return null;
    }

    /** Removes every record with this id and writes the list at once. */
    public void deleteById(long id) {
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).id == id) {
                records.remove(i);
            }
        }
        persist();
    }
}
