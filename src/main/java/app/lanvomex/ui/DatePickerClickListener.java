/*
 * Date input for the birth chart form. One object both opens the picker and receives its choice,
 * storing day, month and year on the fragment and echoing them in the field.
 */
package app.lanvomex.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date picker set to today. The chosen date goes to the form's day, month (1-12) and year,
 * and into the field text as dd/MM/yyyy.
 */
public class DatePickerClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final JanmPatrikaFragment fragment;
    public final EditText editText;

    public DatePickerClickListener(JanmPatrikaFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // Passes this as the listener. Calendar.MONTH is 0-based like the picker's month, so today
        // is preselected without conversion.
        new DatePickerDialog(fragment.getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        fragment.day = dayOfMonth;
        // The picker's month is 0-based, so picker month 0 is stored as 1.
        fragment.month = month + 1;
        fragment.year = year;
        // Locale.US keeps the digits from following the device locale. Day 7 with picker month 0
        // gives text beginning 07/01/.
        editText.setText(String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year));
    }
}
