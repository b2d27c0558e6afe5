/*
 * Binds one section row of the home page. It sets the title from the titles list, clears the row's
 * banner container and hides its nested RecyclerView, then compares the title case-insensitively
 * with fixed strings. Some matches fill the nested grid with a CardListAdapter and CardBinder over
 * activity.getBannersByTitle(title), using 4 or 3 columns and different item layouts. Others
 * inflate a banner layout into the banner container and attach click listeners that share one
 * ContainerActivity intent. Every row is marked non-recyclable.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import app.view.pager.CardListAdapter;
import app.callback.IndexedCallback;
import app.model.Kundli;

import java.util.ArrayList;
import java.util.Objects;

public final class HomeSectionBinder implements IndexedCallback {
  public final MainActivity activity;
  public final ArrayList titles;

  public HomeSectionBinder(final MainActivity activity, final ArrayList titles) {
    this.activity = activity;
    this.titles = titles;
  }

  @Override
  public final void onIndexed(final CardListAdapter.CardViewHolder holder, final int index) {
    final MainActivity activity = this.activity;
    final ArrayList titles = this.titles;
    Objects.requireNonNull(activity);
    final View v = holder.itemView;
    final TextView title = v.findViewById(R.id.title);
    final RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
    // The unchecked String cast throws ClassCastException if titles holds another type.
    title.setText(((String) titles.get(index)));
    // A non-recyclable holder is not reused by RecyclerView, so a banner added below stays with
    // its own section.
    holder.setIsRecyclable(false);
    // A row bound again drops the banner and the grid of the section it showed before.
    ((LinearLayout) v.findViewById(R.id.banner)).removeAllViews();
    // Hidden by default; only the grid branches make it visible again.
    recyclerView.setVisibility(View.GONE);
    // The first match gets a 4-column grid using the small item layout.
    if (((String) titles.get(index)).equalsIgnoreCase("वैदिक ज्योतिष")) {

      final RecyclerView.LayoutManager mLayoutManager =
        new GridLayoutManager(activity.getApplicationContext(), 4);
      // getBannersByTitle is called again on every bind of the row, and a new adapter is set each
      // time.
      final ArrayList<Kundli> kundlis = activity.getBannersByTitle(((String) titles.get(index)));
      final RecyclerView.Adapter mAdapter =
        new CardListAdapter(kundlis, R.layout.home_item_small, activity, new CardBinder(activity, kundlis));
      recyclerView.setLayoutManager(mLayoutManager);
      recyclerView.setAdapter(mAdapter);
      recyclerView.setVisibility(View.VISIBLE);
    } else if (((String) titles.get(index)).equalsIgnoreCase("\u092a\u0922\u093c\u0947\u0902 - \u0938\u0941\u0928\u0947")) {
      final RecyclerView.LayoutManager mLayoutManager =
        new GridLayoutManager(activity.getApplicationContext(), 3);
      final ArrayList<Kundli> kundlis = activity.getBannersByTitle(((String) titles.get(index)));
      final RecyclerView.Adapter mAdapter =
        new CardListAdapter(kundlis, R.layout.home_item_circle, activity, new CardBinder(activity, kundlis));
      recyclerView.setLayoutManager(mLayoutManager);
      recyclerView.setAdapter(mAdapter);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      // One intent is created per bind and shared by the listeners of whichever banner is
      // inflated; each listener stores its own pending Kundli before the intent is started.
      Intent it = new Intent(activity, ContainerActivity.class);
      if (((String) titles.get(index)).equalsIgnoreCase("खरीददारी")) {
        // Banner branches set no adapter and leave the RecyclerView hidden.
        final LinearLayout ll = v.findViewById(R.id.banner);
        // Inflated with a null parent, so the root layout attributes from the XML are dropped and
        // ll supplies default layout params on addView.
        final View view2 = activity.getLayoutInflater().inflate(R.layout.banner_shopping, null, false);
        ll.addView(view2);
        // Repeats the setIsRecyclable(false) already applied above.
        holder.setIsRecyclable(false);
        final View button2 = view2.findViewById(R.id.b2);
        button2.setOnClickListener(new ShoppingCartButtonListener(activity, it));

      } else if (((String) titles.get(index)).equalsIgnoreCase("पौराणिक जानकारियाँ")) {
        final LinearLayout ll = v.findViewById(R.id.banner);
        final View view2 = activity.getLayoutInflater().inflate(R.layout.banner_ancient, null, false);
        ll.addView(view2);
        holder.setIsRecyclable(false);
        final View button2 = view2.findViewById(R.id.b2);
        button2.setOnClickListener(new PauranikKathaClickListener(activity, it));

      } else if (((String) titles.get(index)).equalsIgnoreCase("अन्य")) {
        final LinearLayout ll = v.findViewById(R.id.banner);
        final View view2 = activity.getLayoutInflater().inflate(R.layout.banner_bottom, null, false);
        ll.addView(view2);
        final View button = view2.findViewById(R.id.b1);
        holder.setIsRecyclable(false);
        button.setOnClickListener(new ShoppingCartListener(activity, it));
        final View button2 = view2.findViewById(R.id.b2);
        button2.setOnClickListener(new AarogyaSetuClickListener(activity));

      } else if (((String) titles.get(index)).equalsIgnoreCase("भक्ति संगीत")) {
        final LinearLayout ll = v.findViewById(R.id.banner);
        final View view2 = activity.getLayoutInflater().inflate(R.layout.banner_youtube, null, false);
        ll.addView(view2);
        holder.setIsRecyclable(false);
        final View button = view2.findViewById(R.id.b1);
        button.setOnClickListener(new LiveDarshanListener(activity, it));
        final View button2 = view2.findViewById(R.id.b2);
        button2.setOnClickListener(new BhaktiSangeetListener(activity, it));

      } else if (((String) titles.get(index)).equalsIgnoreCase("ज्योतिषीय परामर्श")) {
        final LinearLayout ll = v.findViewById(R.id.banner);
        final View view2 = activity.getLayoutInflater().inflate(R.layout.banner_paramarsh, null, false);
        ll.addView(view2);
        holder.setIsRecyclable(false);
        final View button = view2.findViewById(R.id.b1);
        button.setOnClickListener(new PremiumKundliClickListener(activity, it));

      } else if (((String) titles.get(index)).equalsIgnoreCase("विविध जानकारी")) {
        final RecyclerView.LayoutManager mLayoutManager =
          new GridLayoutManager(activity.getApplicationContext(), 3);
        final ArrayList<Kundli> kundlis = activity.getBannersByTitle(((String) titles.get(index)));
        final RecyclerView.Adapter mAdapter =
          new CardListAdapter(kundlis, R.layout.home_item, activity, new CardBinder(activity, kundlis));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setVisibility(View.VISIBLE);

      } else {
        // Any title not matched above also gets a 3-column grid, filled with whatever
        // getBannersByTitle returns for that title.
        final RecyclerView.LayoutManager mLayoutManager =
          new GridLayoutManager(activity.getApplicationContext(), 3);
        final ArrayList<Kundli> kundlis = activity.getBannersByTitle(((String) titles.get(index)));
        final RecyclerView.Adapter mAdapter =
          new CardListAdapter(kundlis, R.layout.home_item, activity, new CardBinder(activity, kundlis));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setVisibility(View.VISIBLE);
      }
    }
  }
}
