/*
 * Turns the debts JSON array into the activity's loan list and shows it. Each entry is appended to
 * activity.loans. The recycler view then gets a vertical layout and a CardListAdapter over
 * loan_item cards bound by LoanItemBinder, and is made visible.
 */
package app.welleren.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.view.pager.CardListAdapter;
import app.callback.ResultCallback;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.LaalKitabDebtsActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class LoanListResponseHandler implements ResultCallback {
  public final LaalKitabDebtsActivity activity;

  public LoanListResponseHandler(LaalKitabDebtsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    LaalKitabDebtsActivity activity = this.activity;
    JSONArray array = (JSONArray) o;
    for (int i = 0; i < array.length(); i++) {
      try {
        // Entries are added to whatever loans already holds. An element that is not an object is
        // skipped, and the loop goes on to the next one.
        activity.loans.add(array.getJSONObject(i));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    activity.loanRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    CardListAdapter adapter = new CardListAdapter(activity.loans, R.layout.loan_item, activity, new LoanItemBinder(activity));
    activity.loanRecyclerView.setAdapter(adapter);
    activity.loanRecyclerView.setVisibility(View.VISIBLE);
  }
}
