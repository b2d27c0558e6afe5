/*
 * Keeps a typed list of records in memory and mirrors it to one JSON string in the app's default
 * SharedPreferences. Subclasses supply the preference key, the list Type that Gson needs, and
 * idOf, which every lookup and delete compares by. Changes made directly to records stay in memory
 * only until persist() writes the whole list back.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Saved records kept as one Gson list in the default SharedPreferences. The whole list is read in
 * the constructor; persist() writes it back.
 */
public abstract class RecordStore<T> {
    private final String key;
    public final SharedPreferences preferences;
    public ArrayList<T> records;

    RecordStore(Context context, String key, Type listType) {
        this.key = key;
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // A missing key reads as "[]", an empty list. Text that Gson parses to null is replaced by
        // a new list below, so records is never null once construction ends.
        records = new Gson().fromJson(preferences.getString(key, "[]"), listType);
        if (records == null) {
            records = new ArrayList<>();
        }
    }

    abstract long idOf(T record);

    public void persist() {
        // commit() writes synchronously on the calling thread and replaces the entire stored list.
        preferences.edit().putString(key, new Gson().toJson(records)).commit();
    }

    /** The first record with this id, or null. */
    public T findById(long id) {
        for (T record : records) {
            if (idOf(record) == id) {
                return record;
            }
        }
        return null;
    }

    /** Removes every record with this id and writes the list at once. */
    public void deleteById(long id) {
        // Walking from the end means remove(i) only shifts entries already checked, so adjacent
        // duplicates are all removed.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (idOf(records.get(i)) == id) {
                records.remove(i);
            }
        }
        persist();
    }
}
