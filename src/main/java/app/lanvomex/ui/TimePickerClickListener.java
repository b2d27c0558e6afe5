/*
 * Serves as both the click handler and the time-set listener for a time field of the JanmPatrika
 * form. A click opens a TimePickerDialog in 24-hour mode at the current hour and minute. The
 * picked time is written to the fragment's hour and minute fields and into the EditText.
 */
package app.lanvomex.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a 24-hour time picker set to now. The chosen time goes to the form's hour and minute, and
 * into the field text as HH:mm.
 */
public class TimePickerClickListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
    public final JanmPatrikaFragment fragment;
    public final EditText editText;

    public TimePickerClickListener(JanmPatrikaFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(fragment.getActivity(), this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        fragment.hour = hourOfDay;
        fragment.minute = minute;
        // Locale.US keeps ASCII digits whatever the device locale is. Hour 9 and minute 5 become
        // "09:05".
        editText.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
    }
}
