/*
 * Date control of the panchang screen. The picker opens on the day, month and year the fragment
 * holds. A picked date is stored back there and shown in editText, and then the fragment's tabs
 * are torn down and rebuilt by rebuildTabs. The place picker also calls rebuildTabs, so both
 * changes rebuild the tabs the same way.
 */
package app.lanvomex.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minedor.iwebnapp.fragments.LanvomexFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Opens a date picker at the panchang screen's date. The picked date is shown in editText and the
 * tabs are rebuilt for it.
 */
public class LanvomexDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final LanvomexFragment fragment;
    public final EditText editText;

    public LanvomexDateClickListener(LanvomexFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // fragment.month is 0-based like the picker's month, so the stored date is preselected
        // without conversion.
        new DatePickerDialog(fragment.requireContext(), this, fragment.year, fragment.month, fragment.day).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        picked.set(year, month, dayOfMonth);
        // The time of day in picked stays the current one. Only the date is shown.
        editText.setText(new SimpleDateFormat("dd MMM yyyy").format(picked.getTime()));
        // month stays 0-based: setupTabs writes it back through Calendar.MONTH.
        fragment.day = dayOfMonth;
        fragment.month = month;
        fragment.year = year;
        rebuildTabs(fragment);
    }

    /**
     * The pager adapter would hand back the old tabs it finds under their tags, so they are removed
     * before setupTabs builds new ones.
     */
    public static void rebuildTabs(LanvomexFragment fragment) {
        FragmentManager manager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every child fragment of this manager is removed, not only the current tab.
        for (Fragment tab : manager.getFragments()) {
            transaction.remove(tab);
        }
        // commitNow runs the removal at once, so setupTabs starts with no old tabs. The state-loss
        // variant also lets it run after the state was saved.
        transaction.commitNowAllowingStateLoss();
        fragment.setupTabs();
    }
}
