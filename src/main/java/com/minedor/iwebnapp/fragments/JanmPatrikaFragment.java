/*
 * Holds a birth-details form with name, date, time and place of birth. onCreateView binds the
 * views and attaches click listeners that take the fragment for the date, time, place, saved-list
 * and submit actions. A saved profile can be taken in through onActivityResult or showKundli, and
 * both route its numbers through fillFromProfile. buildParams then turns day, month, year, hour,
 * minute and the coordinates into a string map with a fixed time zone and language. The
 * coordinates, addresses and the instance pointer are static, so every instance of the fragment
 * shares them.
 */
package com.minedor.iwebnapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.R;

import app.model.KundliRecord;
import app.ui.KundliStore;
import app.lanvomex.ui.DatePickerClickListener;
import app.lanvomex.ui.WelleRenFormClickListener;
import app.lanvomex.ui.JanmPatrikaLoadClickListener;
import app.lanvomex.ui.SavedKundliClickListener;
import app.lanvomex.ui.TimePickerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JanmPatrikaFragment extends Fragment {
    public View rootView;
    public Button horoscopeButton;


    public String dobText;
    public String tobText;
    public String nameText;
    public String birthPlaceText;
    /**
     * Copied from NewFragActivity once, when this class is initialized; after that fillFromProfile
     * overwrites them, and because they are static every instance reads the same values.
     */
    public static double latitude = NewFragActivity.latitude;
    public static double longitude = NewFragActivity.longitude;

    /**
     * Static, so it is shared by all instances; it starts empty.
     */
    public static List<Address> addresses = new ArrayList<Address>();

    @BindView(R.id.name)
    public EditText name;


    @BindView(R.id.dob)
    public EditText dob;


    @BindView(R.id.tob)
    public EditText tob;


    @BindView(R.id.birth_place)
    public AutoCompleteTextView birth_place;

    /**
     * Set only when a profile is loaded through onActivityResult, so it stays null until then.
     */
    public KundliRecord birthProfile;

    public int day;
    public int month;
    public int year;
    public int minute;
    public int hour;

    public static int interstitialsShown = 0;
    @BindView(R.id.saved)
    public View saved;

    /**
     * Points at the fragment whose onCreateView ran most recently.
     */
    public static JanmPatrikaFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        rootView = inflater.inflate(
                R.layout.fragment_janm_patrika, container, false);
        // Fills name, dob, tob, birth_place and saved from the inflated layout; this must run
        // before saved and birth_place get their listeners below, or those fields would still be
        // null.
        ButterKnife.bind(this, rootView);


        // The date and time views are looked up again into locals, and the listeners get these;
        // they are the same views ButterKnife bound, since both lookups use the same ids in
        // rootView.
        EditText dob = (EditText) rootView.findViewById(R.id.dob);
        EditText tob = (EditText) rootView.findViewById(R.id.tob);
        horoscopeButton = (Button) rootView.findViewById(R.id.showHoroscope1);
        tob.setOnClickListener(new TimePickerClickListener(this, tob));
        dob.setOnClickListener(new DatePickerClickListener(this, dob));
        horoscopeButton.setOnClickListener(new WelleRenFormClickListener(this, dob, tob));
        addresses.size();
        saved.setOnClickListener(new SavedKundliClickListener(this));
        birth_place.setOnClickListener(new JanmPatrikaLoadClickListener(this));
        return rootView;

    }

    /**
     * Copies only the numeric birth data and leaves the texts and form views as they are; latitude
     * and longitude are static, so this changes them for every instance.
     */
    public void fillFromProfile(KundliRecord record) {
        day = record.day;
        month = record.month;
        year = record.year;
        minute = record.minute;
        hour = record.hour;
        latitude = record.latitude;
        longitude = record.longitude;
    }

    /**
     * Takes a saved profile as the current one: its texts and, through fillFromProfile, its
     * numbers.
     */
    public void showKundli(KundliRecord record) {
        nameText = record.name;
        dobText = record.dob;
        tobText = record.tob;
        birthPlaceText = record.birthPlace;
        fillFromProfile(record);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            // Only a successful result for request code 1212 is handled; any other result leaves
            // the form as it was.
            if (requestCode == 1212) {
                // The id defaults to 0 when the extra is missing, and a lookup that returns null
                // leaves the form untouched.
                long id = data.getLongExtra("id", 0);
                KundliRecord profile = new KundliStore(getActivity()).findById(id);
                if (profile != null) {
                    // Shows the record's texts in the form, then copies its numbers and keeps it
                    // as birthProfile.
                    name.setText(profile.name);
                    dob.setText(profile.dob);
                    tob.setText(profile.tob);
                    birth_place.setText(profile.birthPlace);

                    fillFromProfile(profile);
                    birthProfile = profile;

                }

            }


        }
    }

    /**
     * Builds the request map from the current numeric fields under the keys day, month, year,
     * hour, min, lat and lon, each as decimal text: day 5 gives "5", hour 9 gives "9" with no zero
     * padding, and latitude 23.18 gives "23.18". The time zone is always "5.5" and the language
     * "hi", whatever place was chosen.
     */
    public Map<String, String> buildParams() {



        Map<String, String> kundliParams = new HashMap<>();


        StringBuilder input = new StringBuilder();
        // Appending an empty string leaves the text unchanged; each key gets a fresh StringBuilder
        // so no earlier value carries into the next one.
        input.append(day).append("");

        kundliParams.put("day", input.toString());


        input = new StringBuilder();
        input.append(month).append("");
        kundliParams.put("month", input.toString());


        input = new StringBuilder();
        input.append(year).append("");

        kundliParams.put("year", input.toString());
        input = new StringBuilder();
        input.append(hour).append("");

        kundliParams.put("hour", input.toString());
        input = new StringBuilder();
        input.append(minute).append("");


        kundliParams.put("min", input.toString());
        input = new StringBuilder();
        input.append(latitude).append("");
        kundliParams.put("lat", input.toString());

        input = new StringBuilder();
        input.append(longitude).append("");
        kundliParams.put("lon", input.toString());
        kundliParams.put("tzone", "5.5");
        kundliParams.put("language", "hi");

        return kundliParams;
    }

}
