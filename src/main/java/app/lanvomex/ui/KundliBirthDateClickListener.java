/*
 * Birth date input for the match form. One instance per date field both opens the picker and takes
 * its result. The EditText it was built with decides whose fields are written.
 */
package app.lanvomex.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date picker set to today. The chosen date goes to the male or the female fields of the
 * form, by which field was tapped, and into the field text as dd/MM/yyyy.
 */
public class KundliBirthDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final KundliMilanFragment fragment;
    public final EditText editText;

    public KundliBirthDateClickListener(KundliMilanFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Read at each click, so the picker opens on today rather than on the last chosen date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(fragment.getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0; the form keeps 1-12.
        if (editText == fragment.maleDob) {
            fragment.maleDay = dayOfMonth;
            fragment.maleMonth = month + 1;
            fragment.maleYear = year;
        } else {
            fragment.femaleDay = dayOfMonth;
            fragment.femaleMonth = month + 1;
            fragment.femaleYear = year;
        }
        // Locale.US keeps the digits ASCII. Day 3 with picker month 11 gives text beginning
        // 03/12/.
        editText.setText(String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year));
    }
}
