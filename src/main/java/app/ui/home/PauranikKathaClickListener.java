/*
 * On tap, hands ContainerActivity a fixed Kundli page record with a Devanagari title and a content
 * page address, then asks the activity to show an ad and start the intent supplied at
 * construction.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import app.model.Kundli;
import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

public final class PauranikKathaClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Supplied by the creator, so the target screen is chosen there, not in this class.
     */
    public final Intent intent;

    public PauranikKathaClickListener(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // The page is stored before showAdThenStart, so the screen opened next already finds it on
        // ContainerActivity.
        ContainerActivity.setPendingObject(new Kundli(455,
                "\u092a\u094c\u0930\u093e\u0923\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u093f\u092f\u093e\u0901",
                0, "", "https://www.astro-content.example/iihpc/pauranik-katha/pauranik-katha.html"));
        activity.showAdThenStart(intent);
    }
}
