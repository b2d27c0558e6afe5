// Small replacement for the card-stack-view library, which is not served here: lays the cards from
// the top position on over each other, each one behind a little smaller and shifted to the
// StackFrom side, the top card in front. Scrolling to a position puts that card on top.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * There are no setters for count, shift or scale and no scrollHorizontallyBy, so cards can't be
 * dragged, unlike the library's manager, which has setVisibleCount and similar setters and lets a
 * finger swipe cards away.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final int VISIBLE_COUNT = 3;
    private final float shift;
    private StackFrom stackFrom = StackFrom.None;
    private int topPosition;

    public CardStackLayoutManager(Context context) {
        shift = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.max(0, Math.min(topPosition, count - 1));
        int last = Math.min(topPosition + VISIBLE_COUNT, count) - 1;
        // The back card is added first, so the top card is drawn last, in front.
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(card, left, top, left + getDecoratedMeasuredWidth(card),
                    top + getDecoratedMeasuredHeight(card));
            int level = position - topPosition;
            float scale = 1f - 0.05f * level;
            card.setPivotX(card.getMeasuredWidth() / 2f);
            card.setPivotY(stackFrom == StackFrom.Bottom ? card.getMeasuredHeight()
                    : stackFrom == StackFrom.Top ? 0f : card.getMeasuredHeight() / 2f);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(stackFrom == StackFrom.Bottom ? level * shift
                    : stackFrom == StackFrom.Top ? -level * shift : 0f);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            topPosition = position;
            requestLayout();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Jumps at once, unlike the library, which animates the swipe to that card.
        scrollToPosition(position);
    }
}
