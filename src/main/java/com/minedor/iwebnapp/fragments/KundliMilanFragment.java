/*
 * Holds a two-person matching form with name, date, time and place of birth for a male and a
 * female. Clicks on date, time, place and saved go to listeners that take the fragment. Loading a
 * saved match through onActivityResult fills both halves of the form, sets the numeric fields
 * through fillFromProfile and keeps the record as matchProfile. The match button validates the
 * four text fields, copies the form into string fields, writes everything back into the loaded
 * match if there is one, then opens MatchMakerHomeActivity. buildMatchParams turns the numeric
 * fields into a prefixed parameter map, and the coordinates and the instance pointer are static
 * and shared.
 */
package com.minedor.iwebnapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.matchmaking.MatchMakerHomeActivity;

import app.common.view.util.PlaceFieldUtils;
import app.model.MatchMaking;
import app.ui.MatchMakingStore;
import app.lanvomex.ui.KundliBirthDateClickListener;
import app.lanvomex.ui.KundliMilanLoadClickListener;
import app.lanvomex.ui.KundliMilanNextClickListener;
import app.lanvomex.ui.KundliTimeClickListener;
import app.lanvomex.ui.SavedMatchMakingClickListener;

import java.util.HashMap;
import java.util.Map;

public class KundliMilanFragment extends Fragment {


    /**
     * The match button copies the form text here only after validation passes; until then these
     * are null.
     */
    public String maleDobText;
    public String maleTobText;
    public String maleName;
    public String femaleDobText;
    public String femaleTobText;
    public String femaleName;
    public String maleBirthPlace;
    public String femaleBirthPlace;


    public View rootView;
    public Button matchButton;


    @BindView(R.id.name)
    public EditText name;


    @BindView(R.id.birth_place)
    public EditText birth_place;

    @BindView(R.id.female_name)
    public EditText female_name;


    @BindView(R.id.female_birth_place)
    public EditText female_birth_place;

    /**
     * Numeric birth data; in this class only fillFromProfile writes them, and they feed both the
     * saved match and buildMatchParams.
     */
    public int maleDay;
    public int femaleDay;
    public int maleMonth;
    public int femaleMonth;
    public int maleYear;
    public int femaleYear;
    public int maleMinute;
    public int femaleMinute;
    public int maleHour;
    public int femaleHour;

    /**
     * Found by id in onCreateView rather than bound, and each gets its own listener.
     */
    public EditText maleDob;
    public EditText maleTob;
    public EditText femaleDob;
    public EditText femaleTob;

    /**
     * Set when a saved match is loaded; the match button updates and saves it only when it is
     * non-null.
     */
    public MatchMaking matchProfile;
    @BindView(R.id.saved)
    public View saved;
    public static int interstitialsShown;

    /**
     * Static, so every instance shares them and they outlive the fragment; fillFromProfile sets
     * them.
     */
    public static double maleLatitude;
    public static double maleLongitude;
    public static double femaleLatitude;
    public static double femaleLongitude;


    /**
     * The fragment whose onCreateView ran last.
     */
    public static KundliMilanFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        rootView = inflater.inflate(
                R.layout.fragment_kundli_milan, container, false);
        // Binding has to come first, because name, birth_place, female_name, female_birth_place
        // and saved are used below.
        ButterKnife.bind(this, rootView);
        matchButton = (Button) rootView.findViewById(R.id.btn_showMatch);
        maleDob = (EditText) rootView.findViewById(R.id.dob);
        maleTob = (EditText) rootView.findViewById(R.id.tob);
        femaleDob = (EditText) rootView.findViewById(R.id.female_dob);
        femaleTob = (EditText) rootView.findViewById(R.id.female_tob);


        maleTob.setOnClickListener(new KundliTimeClickListener(this, maleTob));
        femaleTob.setOnClickListener(new KundliTimeClickListener(this, femaleTob));
        maleDob.setOnClickListener(new KundliBirthDateClickListener(this, maleDob));
        femaleDob.setOnClickListener(new KundliBirthDateClickListener(this, femaleDob));


        matchButton.setOnClickListener(new View.OnClickListener() {

            // Checks the male name, male place, female name and female place in that order and
            // stops at the first empty one, so only that field shows the error. Date and time
            // fields are not checked, and text made only of spaces counts as filled because
            // isEmpty does not trim.
            boolean isValid() {
                if (name.getText().toString().isEmpty()) {
                    name.setError("Required");
                    return false;
                }
                if (birth_place.getText().toString().isEmpty()) {
                    birth_place.setError("Required");
                    return false;
                }
                if (female_name.getText().toString().isEmpty()) {
                    female_name.setError("Required");
                    return false;

                }
                if (female_birth_place.getText().toString().isEmpty()) {
                    female_birth_place.setError("Required");
                    return false;
                }
                return true;

            }

            @Override
            public void onClick(View v) {
                // thiz names the fragment, because inside this anonymous listener "this" is the
                // listener.
                KundliMilanFragment thiz = KundliMilanFragment.this;
                boolean isValid = isValid();
                if (isValid) {


                    // The text fields are read only after validation, so a failed check leaves the
                    // earlier stored strings unchanged.
                    thiz.maleDobText = maleDob.getText().toString();
                    thiz.maleTobText = maleTob.getText().toString();
                    thiz.femaleDobText = femaleDob.getText().toString();
                    thiz.femaleTobText = femaleTob.getText().toString();
                    thiz.maleName = name.getText().toString();
                    thiz.maleBirthPlace = birth_place.getText().toString();
                    thiz.femaleName = female_name.getText().toString();
                    thiz.femaleBirthPlace = female_birth_place.getText().toString();


                    // The activity is started either way; the id extra is added only when a saved
                    // match was loaded, so without one the intent carries no id.
                    Intent intent = new Intent(getActivity(), MatchMakerHomeActivity.class);

                    if (thiz.matchProfile != null) {
                        // Writes the current form back into the loaded match, taking numbers from
                        // the numeric fields and texts from the strings just read. For example,
                        // after loading a match and changing only the male name, firstKundli.name
                        // takes the new name and every other value is written back as it was.
                        thiz.matchProfile.firstKundli.day = maleDay;
                        thiz.matchProfile.firstKundli.month = maleMonth;
                        thiz.matchProfile.firstKundli.year = maleYear;
                        thiz.matchProfile.firstKundli.hour = maleHour;
                        thiz.matchProfile.firstKundli.minute = maleMinute;
                        thiz.matchProfile.firstKundli.latitude = thiz.maleLatitude;
                        thiz.matchProfile.firstKundli.longitude = thiz.maleLongitude;
                        thiz.matchProfile.firstKundli.birthPlace = thiz.maleBirthPlace;
                        thiz.matchProfile.firstKundli.name = thiz.maleName;
                        thiz.matchProfile.firstKundli.dob = thiz.maleDobText;
                        thiz.matchProfile.firstKundli.tob = thiz.maleTobText;

                        thiz.matchProfile.secondKundli.day = femaleDay;
                        thiz.matchProfile.secondKundli.month = femaleMonth;
                        thiz.matchProfile.secondKundli.year = femaleYear;
                        thiz.matchProfile.secondKundli.hour = femaleHour;
                        thiz.matchProfile.secondKundli.minute = (femaleMinute);
                        thiz.matchProfile.secondKundli.latitude = thiz.femaleLatitude;
                        thiz.matchProfile.secondKundli.longitude = thiz.femaleLongitude;
                        thiz.matchProfile.secondKundli.birthPlace = thiz.femaleBirthPlace;
                        thiz.matchProfile.secondKundli.name = thiz.femaleName;
                        thiz.matchProfile.secondKundli.dob = thiz.femaleDobText;
                        thiz.matchProfile.secondKundli.tob = thiz.femaleTobText;

                        intent.putExtra("id", thiz.matchProfile.id);
                        // A new store is created from the activity on each click.
                        MatchMakingStore store = new MatchMakingStore(thiz.getActivity());
                        MatchMaking current = thiz.matchProfile;
                        // Replace the stored record with the same id, then persist the list
                        int index = -1;
                        // The loop does not stop at the first match, so if several records share
                        // the id, the last of them is the one replaced.
                        for (int i = 0; i < store.records.size(); i++) {
                            if (store.records.get(i).id == current.id) {
                                index = i;
                            }
                        }
                        // When no stored record matches, the list is unchanged but persist() still
                        // runs.
                        if (index >= 0) {
                            store.records.set(index, current);
                        }
                        store.persist();
                    }


                    thiz.startActivity(intent);

                }
            }
        });
        saved.setOnClickListener(new SavedMatchMakingClickListener(this));
        PlaceFieldUtils.setupPlaceField(birth_place, getActivity());
        birth_place.setOnClickListener(new KundliMilanLoadClickListener(this));


        PlaceFieldUtils.setupPlaceField(female_birth_place, getActivity());
        female_birth_place.setOnClickListener(new KundliMilanNextClickListener(this));


        return rootView;

    }

    /**
     * Copies both persons' numeric data from the record, with firstKundli going to the male fields
     * and secondKundli to the female fields; names, dates and place texts are not touched.
     */
    public void fillFromProfile(MatchMaking record) {
        maleDay = record.firstKundli.day;
        maleMonth = record.firstKundli.month;
        maleYear = record.firstKundli.year;
        maleHour = record.firstKundli.hour;
        maleMinute = record.firstKundli.minute;
        maleLatitude = record.firstKundli.latitude;
        maleLongitude = record.firstKundli.longitude;
        femaleDay = record.secondKundli.day;
        femaleMonth = record.secondKundli.month;
        femaleYear = record.secondKundli.year;
        femaleMinute = record.secondKundli.minute;
        femaleHour = record.secondKundli.hour;
        femaleLatitude = record.secondKundli.latitude;
        femaleLongitude = record.secondKundli.longitude;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            // Handles only a successful result with request code 1212; the id defaults to 0 when
            // missing, and an id with no stored record leaves the form unchanged.
            if (requestCode == 1212) {
                long id = data.getLongExtra("id", 0);
                MatchMaking record = new MatchMakingStore(getActivity()).findById(id);
                if (record != null) {
                    // Fills all eight form views, then the numeric fields, and keeps the record so
                    // the next match click saves edits back into it.
                    name.setText(record.firstKundli.name);
                    female_name.setText(record.secondKundli.name);
                    maleDob.setText(record.firstKundli.dob);
                    femaleDob.setText(record.secondKundli.dob);
                    maleTob.setText(record.firstKundli.tob);
                    femaleTob.setText(record.secondKundli.tob);
                    birth_place.setText(record.firstKundli.birthPlace);

                    female_birth_place.setText(record.secondKundli.birthPlace);
                    fillFromProfile(record);
                    matchProfile = record;

                }

            }


        }
    }

    /**
     * Builds one flat map for both persons: status "true" and isFor "matching", then day, month,
     * year, hour, min, lat and lon under the m_ prefix for the male and the f_ prefix for the
     * female, each number as decimal text. For example, maleMonth 3 gives m_month "3" and
     * femaleLatitude 28.61 gives f_lat "28.61". Both time zones are always "5.5" and the language
     * is always "hi".
     */
    public Map<String, String> buildMatchParams() {




        Map<String, String> kundliParams = new HashMap<>();


        // There is one builder per person, but each key still gets a new builder, so no text from
        // an earlier value is carried over.
        StringBuilder m_m_input = new StringBuilder();
        StringBuilder f_m_input = new StringBuilder();


        kundliParams.put("status", "true");
        kundliParams.put("isFor", "matching");
        //Male params
        m_m_input.append(maleDay).append("");

        kundliParams.put("m_day", m_m_input.toString());


        m_m_input = new StringBuilder();
        m_m_input.append(maleMonth).append("");
        kundliParams.put("m_month", m_m_input.toString());


        m_m_input = new StringBuilder();
        m_m_input.append(maleYear).append("");

        kundliParams.put("m_year", m_m_input.toString());
        m_m_input = new StringBuilder();
        m_m_input.append(maleHour).append("");

        kundliParams.put("m_hour", m_m_input.toString());
        m_m_input = new StringBuilder();
        m_m_input.append(maleMinute).append("");


        kundliParams.put("m_min", m_m_input.toString());
        m_m_input = new StringBuilder();
        m_m_input.append(maleLatitude).append("");
        kundliParams.put("m_lat", m_m_input.toString());
        m_m_input = new StringBuilder();
        m_m_input.append(maleLongitude).append("");
        kundliParams.put("m_lon", m_m_input.toString());
        kundliParams.put("m_tzone", "5.5");

        //Female params
        f_m_input.append(femaleDay).append("");

        kundliParams.put("f_day", f_m_input.toString());


        f_m_input = new StringBuilder();
        f_m_input.append(femaleMonth).append("");
        kundliParams.put("f_month", f_m_input.toString());


        f_m_input = new StringBuilder();
        f_m_input.append(femaleYear).append("");

        kundliParams.put("f_year", f_m_input.toString());
        f_m_input = new StringBuilder();
        f_m_input.append(femaleHour).append("");

        kundliParams.put("f_hour", f_m_input.toString());
        f_m_input = new StringBuilder();
        f_m_input.append(femaleMinute).append("");


        kundliParams.put("f_min", f_m_input.toString());
        f_m_input = new StringBuilder();
        f_m_input.append(femaleLatitude).append("");
        kundliParams.put("f_lat", f_m_input.toString());
        f_m_input = new StringBuilder();
        f_m_input.append(femaleLongitude).append("");
        kundliParams.put("f_lon", f_m_input.toString());
        kundliParams.put("f_tzone", "5.5");

        kundliParams.put("language", "hi");


        return kundliParams;
    }

}
