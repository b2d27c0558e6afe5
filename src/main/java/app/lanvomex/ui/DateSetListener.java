/*
 * Date result handler for the choghadiya screen. It writes the picked date as display text and as
 * 1-based fields on the fragment, then triggers the reload, in that order.
 */
package app.lanvomex.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows the picked date in editText and reloads the choghadiya lists for it.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ChoghadiyaFragment fragment;
    public final EditText editText;

    public DateSetListener(ChoghadiyaFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays the current one. The dd MMM
        // yyyy format does not show it.
        picked.set(year, month, dayOfMonth);
        editText.setText(new SimpleDateFormat("dd MMM yyyy").format(picked.getTime()));
        // loadChoghadiya sends month as it is, so it is kept 1-based.
        fragment.day = dayOfMonth;
        fragment.month = month + 1;
        fragment.year = year;
        // Runs last, so the reload sees the new day, month and year. Picker month 2, for example,
        // is sent as 3.
        fragment.loadChoghadiya();
    }
}
