package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.KundliRecord;

/**
 * The saved birth profiles, kept as one Gson list in the default SharedPreferences. The whole list
 * is read in the constructor; persist() writes it back.
 */
public class KundliStore {
    private static final String KEY = "kundli_records";
    public final SharedPreferences preferences;
    public ArrayList<KundliRecord> records;

    public KundliStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        records = new Gson().fromJson(preferences.getString(KEY, "[]"),
                new TypeToken<ArrayList<KundliRecord>>() {}.getType());
        if (records == null) {
            records = new ArrayList<>();
        }
    }

    public void persist() {
        preferences.edit().putString(KEY, new Gson().toJson(records)).commit();
    }

    /** The first record with this id, or null. */
    public KundliRecord findById(long id) {
        for (KundliRecord record : records) {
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
