/*
 * Handles a tap on one home menu tile. The drawable id stored at this listener's position in the
 * list picks what ContainerActivity is given: either a fragment with a title or a Kundli page
 * record. The activity then opens ContainerActivity through showAdThenStart. The list is kept by
 * reference, so the tile read is whatever sits at that index when the tap happens.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import app.model.Kundli;
import app.lanvomex.ui.ZodiacFragment;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import java.util.ArrayList;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Raw list: each element must be an Integer drawable id, or the cast in onClick throws
     * ClassCastException, and a null element throws NullPointerException on unboxing.
     */
    public final ArrayList items;
    public final int position;

    public HomeMenuClickListener(MainActivity activity, ArrayList items, int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Kundli page;
        // The list holds the drawable id of each menu tile; it selects what the container shows.
        switch ((Integer) items.get(position)) {
            case R.drawable.aajkarashifal:
                ContainerActivity.setPendingFragment(new ZodiacFragment(), "\u0906\u091c \u0915\u093e \u0930\u093e\u0936\u093f\u092b\u0932");
                break;
            case R.drawable.aajkavrat:
                page = new Kundli(4, "\u0906\u091c \u0915\u093e \u0935\u094d\u0930\u0924", R.drawable.icon10,
                        "\u0935\u0948\u0926\u093f\u0915 \u091c\u094d\u092f\u094b\u0924\u093f\u0937",
                        "https://www.calendar-app.example/iihpc/aaj-ka-vrat.html");
                ContainerActivity.setPendingObject(page);
                break;
            case R.drawable.jeevanmantra:
                page = new Kundli(112, "\u091c\u0940\u0935\u0928 \u092e\u0902\u0924\u094d\u0930", R.drawable.icon10,
                        "\u0935\u0948\u0926\u093f\u0915 \u091c\u094d\u092f\u094b\u0924\u093f\u0937",
                        "https://www.calendar-app.example/iihpc/jeevan-darshan/jeevan-darshan.html");
                ContainerActivity.setPendingObject(page);
                break;
            case R.drawable.kalkavrat:
                page = new Kundli(4, "\u0915\u0932 \u0915\u093e \u0935\u094d\u0930\u0924", R.drawable.icon10,
                        "\u0935\u0948\u0926\u093f\u0915 \u091c\u094d\u092f\u094b\u0924\u093f\u0937",
                        "https://calendar-app.example/iihpc/kal-ka-vrat.html");
                ContainerActivity.setPendingObject(page);
                break;
            case R.drawable.suvichar:
                page = new Kundli(121, "\u0938\u0941\u0935\u093f\u091a\u093e\u0930", R.drawable.icon10,
                        "\u0935\u0948\u0926\u093f\u0915 \u091c\u094d\u092f\u094b\u0924\u093f\u0937",
                        "https://www.calendar-app.example/iihpc/suvichar.html");
                ContainerActivity.setPendingObject(page);
                break;
            // Any other id sets nothing here, yet ContainerActivity is still started below with
            // whatever it was given earlier.
            default:
                break;
        }
        // Runs for every case, after the page or fragment has been handed over, so the started
        // screen can find it.
        activity.showAdThenStart(new Intent(activity, ContainerActivity.class));
    }
}
