/*
 * Dialog button listener that does nothing on click; the activity passed to its constructor is not
 * stored.
 */
package app.ui.home;

import android.content.DialogInterface;

import com.minedor.iwebnapp.activities.MainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
