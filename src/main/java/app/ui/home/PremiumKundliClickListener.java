package app.ui.home;

import android.content.Intent;
import android.view.View;

import app.model.Kundli;
import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Opens a fixed content page with id 455 and 0 as its third argument in whichever screen the
 * intent passed in names.
 */
public final class PremiumKundliClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public PremiumKundliClickListener(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // The static page is set before showAdThenStart runs, so the screen that opens can already read
        // this page from ContainerActivity.
        ContainerActivity.setPendingObject(new Kundli(455,
                "\u091c\u094d\u092f\u094b\u0924\u093f\u0937\u0940\u092f \u092a\u0930\u093e\u092e\u0930\u094d\u0936", 0,
                "", "https://www.calendar-app.example/iihpc/premium-kundli/1jyotish-paramarsh.html"));
        activity.showAdThenStart(intent);
    }
}
