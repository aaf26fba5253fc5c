/*
 * Drives auto-scrolling of a RecyclerView while an item is dragged near its edges. Each run
 * measures how far the dragged position goes past the padded bounds, turns that overshoot into a
 * scroll step through the SwipeCallback, scrolls, and posts itself again for the next animation
 * frame. It shares the dragged holder, the drag position and deltas, and scrollStartMillis with
 * AnimationHost3; scrollStartMillis records when the current scrolling burst began.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class EdgeAutoScroller implements Runnable {

    public AnimationHost3 helper;

    // Scrolls the list while the dragged item is held past its edges, then posts itself again.
    @Override // java.lang.Runnable
    public final void run() {
        AnimationHost3 animationHost3 = this.helper;
        SwipeCallback swipeCallback = animationHost3.swipeCallback;
        // With no dragged holder, the run does nothing and is not posted again.
        if (animationHost3.holder != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long startMillis = animationHost3.scrollStartMillis;
            // Long.MIN_VALUE marks that no burst is in progress, which gives an elapsed time of 0.
            long elapsedMillis = startMillis == Long.MIN_VALUE ? 0L : currentTimeMillis - startMillis;
            LayoutManager layoutManager = animationHost3.recyclerView.m0;
            Rect rect = animationHost3.tempRect;
            // The rect is created once, on first use, and then reused on later frames.
            if (rect == null) {
                rect = new Rect();
                animationHost3.tempRect = rect;
            }
            layoutManager.getDecoratedRect(rect, animationHost3.holder.itemView);
            int scrollY = 0;
            int scrollX;
            if (layoutManager.canScrollHorizontally()) {
                int curX = (int) (animationHost3.x + animationHost3.deltaX);
                scrollX = curX - animationHost3.tempRect.left - animationHost3.recyclerView.getPaddingLeft();
                float deltaX = animationHost3.deltaX;
                // A negative scrollX while moving left means the item passed the left padding, and
                // that value is kept. When moving right, the overshoot past the right padded edge
                // is used only if it is positive. Every other case gives no horizontal scroll.
                if (!(deltaX < 0.0f) || scrollX >= 0) {
                    if (deltaX > 0.0f) {
                        scrollX = animationHost3.holder.itemView.getWidth() + curX + animationHost3.tempRect.right
                                - (animationHost3.recyclerView.getWidth() - animationHost3.recyclerView.getPaddingRight());
                        if (scrollX <= 0) {
                            scrollX = 0;
                        }
                    } else {
                        scrollX = 0;
                    }
                }
            } else {
                scrollX = 0;
            }
            if (layoutManager.canScrollVertically()) {
                int curY = (int) (animationHost3.y + animationHost3.deltaY);
                int paddingTop = curY - animationHost3.tempRect.top - animationHost3.recyclerView.getPaddingTop();
                float deltaY = animationHost3.deltaY;
                // The same rule applies vertically, with paddingTop holding the top overshoot. For
                // example, curY 40, a rect top of 30 and padding 16 give -6, an upward step of 6
                // px that is used only while deltaY is negative.
                if (!(deltaY < 0.0f) || paddingTop >= 0) {
                    if (deltaY > 0.0f) {
                        paddingTop = animationHost3.holder.itemView.getHeight() + curY + animationHost3.tempRect.bottom
                                - (animationHost3.recyclerView.getHeight() - animationHost3.recyclerView.getPaddingBottom());
                        if (paddingTop > 0) {
                            scrollY = paddingTop;
                        }
                    }
                } else {
                    scrollY = paddingTop;
                }
            }
            // getSwipeDelta turns the raw overshoot into the step actually scrolled, using the
            // item size and how long the burst has lasted.
            if (scrollX != 0) {
                RecyclerView recyclerView = animationHost3.recyclerView;
                int width = animationHost3.holder.itemView.getWidth();
                animationHost3.recyclerView.getWidth();
                scrollX = swipeCallback.getSwipeDelta(recyclerView, width, scrollX, elapsedMillis);
            }
            if (scrollY != 0) {
                RecyclerView recyclerView = animationHost3.recyclerView;
                int height = animationHost3.holder.itemView.getHeight();
                animationHost3.recyclerView.getHeight();
                scrollY = swipeCallback.getSwipeDelta(recyclerView, height, scrollY, elapsedMillis);
            }
            // A zero step in both directions ends the burst by resetting the start time, and the
            // runnable is not posted again.
            if (scrollX == 0 && scrollY == 0) {
                animationHost3.scrollStartMillis = Long.MIN_VALUE;
            } else {
                // The start time is set only on the first scrolling frame, so the elapsed time
                // keeps growing across frames.
                if (animationHost3.scrollStartMillis == Long.MIN_VALUE) {
                    animationHost3.scrollStartMillis = currentTimeMillis;
                }
                animationHost3.recyclerView.scrollBy(scrollX, scrollY);
                ViewHolderBase viewHolderBase = animationHost3.holder;
                if (viewHolderBase != null) {
                    animationHost3.updateHolder(viewHolderBase);
                }
                // Any pending post of scrollRunnable is removed before this runnable is posted for
                // the next animation frame.
                animationHost3.recyclerView.removeCallbacks(animationHost3.scrollRunnable);
                View view = animationHost3.recyclerView;
                WeakHashMap weakHashMap = Accessibility.tags;
                view.postOnAnimation(this);
            }
        }
    }
}
