package app.lanvomex.ui;

import android.view.View;
import android.widget.Toast;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Shows a toast, then moves the card stack one position back.
 */
public final class CardClickListener implements View.OnClickListener {
    public final RashifalDailyFragment itemListener;
    public final CardStackView options;

    public CardClickListener(RashifalDailyFragment itemListener, CardStackView options) {
        this.itemListener = itemListener;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(itemListener.requireActivity(), "Clicked", Toast.LENGTH_SHORT).show();
        // The instanceof test also fails when no layout manager is set, so nothing scrolls then.
        if (options.getLayoutManager() instanceof CardStackLayoutManager) {
            // Go back to the card before the current top one
            options.smoothScrollToPosition(((CardStackLayoutManager) options.getLayoutManager()).getTopPosition() - 1);
        }
    }
}
