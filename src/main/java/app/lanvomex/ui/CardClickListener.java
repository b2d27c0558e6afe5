/*
 * Click handler for a card stack shown in a RashifalDailyFragment. Each click shows a short
 * "Clicked" toast from the fragment's activity, then asks the stack to scroll smoothly back to the
 * card just before the current top card.
 */
package app.lanvomex.ui;

import android.view.View;
import android.widget.Toast;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class CardClickListener implements View.OnClickListener {
    public final RashifalDailyFragment fragment;
    public final CardStackView cardStackView;

    public CardClickListener(RashifalDailyFragment fragment, CardStackView cardStackView) {
        this.fragment = fragment;
        this.cardStackView = cardStackView;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(fragment.requireActivity(), "Clicked", Toast.LENGTH_SHORT).show();
        // The instanceof check guards the cast, so with any other layout manager a click only
        // shows the toast.
        if (cardStackView.getLayoutManager() instanceof CardStackLayoutManager) {
            // Go back to the card before the current top one
            cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition() - 1);
        }
    }
}
