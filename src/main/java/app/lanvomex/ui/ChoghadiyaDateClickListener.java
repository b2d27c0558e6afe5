/*
 * Tap handler for the choghadiya date field. Each click opens a new picker, and its result goes to
 * a fresh DateSetListener bound to the same fragment and field.
 */
package app.lanvomex.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

/**
 * Opens a date picker set to today. The chosen date goes to DateSetListener.
 */
public class ChoghadiyaDateClickListener implements View.OnClickListener {
    public final ChoghadiyaFragment fragment;
    public final EditText editText;

    public ChoghadiyaDateClickListener(ChoghadiyaFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Read at every click, so the picker always starts on the current date, not on the one
        // picked before.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 (January is 0), which is what DatePickerDialog expects, so
        // no +1 is added.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // requireContext throws if the fragment is no longer attached.
        DatePickerDialog dp = new DatePickerDialog(this.fragment.requireContext(), new DateSetListener(this.fragment, this.editText), year, month, day);
        dp.show();
    }
}
