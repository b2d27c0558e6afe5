/*
 * Binds one item of the home banner list. It gives the item's inner LinearLayout 35 dp horizontal
 * margins that depend on its position. It then either shows the image resource stored at that
 * index in MainActivity.bannerImages with a click handler, or, for a non-positive entry, records
 * the holder in MainActivity.nativeAdViewHolder.
 */
package app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.MainActivity;

import app.view.pager.CardListAdapter;
import app.callback.IndexedCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class HomeItemBinder implements IndexedCallback {
  public final MainActivity activity;

  public HomeItemBinder(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onIndexed(final CardListAdapter.CardViewHolder holder, final int index) {
    final MainActivity activity = this.activity;
    Objects.requireNonNull(activity);
    final View v = holder.itemView;
    final LinearLayout ll = v.findViewById(R.id.ll);
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    // The first item gets only a right margin, the last only a left margin, and middle items both;
    // with lastIndex 4, index 2 gets 35 dp on each side.
    if (index == 0) {
      params.setMargins(0, 0, activity.dpToPx(35), 0);
    } else {
      // With a single banner, index 0 is both first and last and takes the first branch, so it
      // gets only the right margin.
      final int lastIndex = activity.bannerImages.size() - 1;
      final int dpToPx = activity.dpToPx(35);
      if (index == lastIndex) {
        params.setMargins(dpToPx, 0, 0, 0);
      } else {
        params.setMargins(dpToPx, 0, activity.dpToPx(35), 0);
      }
    }

    ll.setLayoutParams(params);
    // Non-positive entries are placeholders for the native ad slot
    if (activity.bannerImages.get(index) > 0) {
      final ArrayList<Integer> images = activity.bannerImages;
      final ImageView imageView = v.findViewById(R.id.img);
      imageView.setImageResource(images.get(index));
      final View.OnClickListener listener =
        new HomeMenuClickListener(activity, images, index);
      v.setOnClickListener(listener);
    } else {
      // Only the holder from the latest such bind is kept, and no click listener is set on this
      // branch.
      activity.nativeAdViewHolder = holder;
    }
  }
}
