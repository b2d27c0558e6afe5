/*
 * Binds one loan card in the debts list. It finds three text views in the card and writes
 * debt_name, indications and events from activity.loans into them.
 */
package app.welleren.handlers;

import android.widget.TextView;

import app.view.pager.CardListAdapter;
import app.callback.IndexedCallback;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.LaalKitabDebtsActivity;

import org.json.JSONException;

public final class LoanItemBinder implements IndexedCallback {
  public final LaalKitabDebtsActivity activity;

  public LoanItemBinder(LaalKitabDebtsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onIndexed(CardListAdapter.CardViewHolder h, int index) {
    LaalKitabDebtsActivity activity = this.activity;

    // The views found here are stored in activity fields, so those fields point at whichever card
    // was bound most recently.
    activity.debtTotalView = (TextView) h.itemView.findViewById(R.id.debt_name);
    activity.debtLabelView = (TextView) h.itemView.findViewById(R.id.loan_sign);
    activity.debtValueView = (TextView) h.itemView.findViewById(R.id.loan_details);

    // Each pass writes to the same three views, so the text left showing comes from entry index. A
    // JSONException on one entry skips only that pass.
    for (int i = 0; i <= index; ++i) {
      try {
        activity.debtTotalView.setText(activity.loans.get(i).getString("debt_name"));
        activity.debtLabelView.setText(activity.loans.get(i).getString("indications"));
        activity.debtValueView.setText(activity.loans.get(i).getString("events"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
