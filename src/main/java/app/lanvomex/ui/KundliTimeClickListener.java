/*
 * Birth time input for the match form, with one instance per time field that both opens the picker
 * and takes its result. The field it was built with decides whether the male or the female hour
 * and minute are written.
 */
package app.lanvomex.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a 24-hour time picker set to now. The chosen time goes to the male or the female fields of
 * the form, by which field was tapped, and into the field text as HH:mm.
 */
public class KundliTimeClickListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
    public final KundliMilanFragment fragment;
    public final EditText editText;

    public KundliTimeClickListener(KundliMilanFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // true selects the 24-hour picker, so hourOfDay arrives as 0-23.
        new TimePickerDialog(fragment.getActivity(), this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Reference check against maleTob. Any other field, not only femaleTob, writes the female
        // time.
        if (editText == fragment.maleTob) {
            fragment.maleHour = hourOfDay;
            fragment.maleMinute = minute;
        } else {
            fragment.femaleHour = hourOfDay;
            fragment.femaleMinute = minute;
        }
        // Zero-padded with ASCII digits, so 9 and 5 give 09:05.
        editText.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
    }
}
