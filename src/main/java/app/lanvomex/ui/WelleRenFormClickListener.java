/*
 * Checks the birth-profile form, copies its texts into JanmPatrikaFragment and starts
 * JanamKundaliDetailsActivity. When the fragment holds a loaded birthProfile, the current values
 * are written into it, the matching record in a freshly loaded KundliStore is replaced and
 * persisted, and the record's id travels as the "id" extra.
 */
package app.lanvomex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.model.KundliRecord;
import app.ui.KundliStore;

/**
 * Submits the birth-profile form: checks name and place, takes the texts into the fragment and opens
 * the report menu. A profile loaded from the saved list is updated in the store first.
 */
public class WelleRenFormClickListener implements View.OnClickListener {
    public final JanmPatrikaFragment fragment;
    public final EditText dob;
    public final EditText tob;

    public WelleRenFormClickListener(JanmPatrikaFragment fragment, EditText dob, EditText tob) {
        this.fragment = fragment;
        this.dob = dob;
        this.tob = tob;
    }

    @Override
    public void onClick(View v) {
        // The checks stop at the first empty field, so when both are empty only the name shows the
        // error. Text made only of spaces counts as filled.
        if (fragment.name.getText().toString().isEmpty()) {
            fragment.name.setError("Required");
            return;
        }
        if (fragment.birth_place.getText().toString().isEmpty()) {
            fragment.birth_place.setError("Required");
            return;
        }
        // The texts are copied only after both checks pass, so a rejected click leaves the
        // fragment's earlier values.
        fragment.dobText = dob.getText().toString();
        fragment.tobText = tob.getText().toString();
        fragment.nameText = fragment.name.getText().toString();
        fragment.birthPlaceText = fragment.birth_place.getText().toString();

        Intent intent = new Intent(fragment.getActivity(), JanamKundaliDetailsActivity.class);
        KundliRecord record = fragment.birthProfile;
        // A null birthProfile means a new entry: nothing is saved here and the intent carries no
        // id.
        if (record != null) {
            record.day = fragment.day;
            record.month = fragment.month;
            record.year = fragment.year;
            record.hour = fragment.hour;
            record.minute = fragment.minute;
            record.latitude = JanmPatrikaFragment.latitude;
            record.longitude = JanmPatrikaFragment.longitude;
            record.name = fragment.nameText;
            record.birthPlace = fragment.birthPlaceText;
            record.dob = fragment.dobText;
            record.tob = fragment.tobText;
            intent.putExtra("id", record.id);
            KundliStore store = new KundliStore(fragment.getActivity());
            // Every stored record with the same id is replaced. If none matches, the record is not
            // added, but persist still runs.
            for (int i = 0; i < store.records.size(); i++) {
                if (store.records.get(i).id == record.id) {
                    store.records.set(i, record);
                }
            }
            store.persist();
        }
        fragment.startActivity(intent);
    }
}
