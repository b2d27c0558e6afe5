// Small replacement for the card-stack-view library, which is not served here: a RecyclerView for a
// CardStackLayoutManager. A sideways fling puts the next card on top; a tap counts as a click.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private final GestureDetector gestures;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Any layout manager may be set here, while the library's setLayoutManager throws
                // for anything but a CardStackLayoutManager.
                if (Math.abs(velocityX) <= Math.abs(velocityY)
                        || !(getLayoutManager() instanceof CardStackLayoutManager)) {
                    return false;
                }
                smoothScrollToPosition(((CardStackLayoutManager) getLayoutManager()).getTopPosition() + 1);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return gestures.onTouchEvent(e) || super.onTouchEvent(e);
    }
}
