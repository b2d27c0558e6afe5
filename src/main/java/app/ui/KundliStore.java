/*
 * Binds RecordStore to KundliRecord lists saved under the "kundli_records" key, and uses each
 * record's id field as its identity for findById and deleteById.
 */
package app.ui;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.KundliRecord;

/**
 * The saved birth profiles.
 */
public class KundliStore extends RecordStore<KundliRecord> {

    public KundliStore(Context context) {
        super(context, "kundli_records", new TypeToken<ArrayList<KundliRecord>>() {}.getType());
    }

    @Override
    long idOf(KundliRecord record) {
        return record.id;
    }
}
