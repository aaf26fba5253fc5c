/*
 * Runs once per animation frame while host.holder is set, scrolling the RecyclerView when the
 * item's target position (touch plus delta) passes the padded edge it is moving toward. It
 * measures that overshoot on each axis the layout scrolls, lets the ItemTouchCallback turn the
 * overshoot, the item size and the time since scrolling began into a scroll step, then scrolls,
 * notifies the host and posts itself again. When both steps are zero it resets scrollStartTime and
 * stops posting, which ends the loop. All state lives on AutoScrollHost, which must be set in host
 * before run.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class AutoScrollRunnable implements Runnable {
    public AutoScrollHost host;

    @Override
    public final void run() {
        AutoScrollHost autoScrollHost = host;
        // With no holder the run does nothing and does not repost.
        if (autoScrollHost.holder != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long scrollStart = autoScrollHost.scrollStartTime;
            // Long.MIN_VALUE marks that no scroll is in progress, so the first scrolling frame
            // sees an elapsed time of 0.
            long elapsed = scrollStart == Long.MIN_VALUE ? 0L : currentTimeMillis - scrollStart;
            fmm layoutManager = autoScrollHost.recyclerView.m0;
            Rect bounds = autoScrollHost.bounds;
            // bounds is created on first use and reused on later frames.
            if (bounds == null) {
                bounds = new Rect();
                autoScrollHost.bounds = bounds;
            }
            layoutManager.e(bounds, autoScrollHost.holder.itemView);
            int dx;
            // f() and g() tell whether the layout scrolls horizontally and vertically.
            if (layoutManager.f()) {
                int targetX = (int) (autoScrollHost.touchX + autoScrollHost.deltaX);
                // Moving left: a negative dx is kept as the leftward overshoot past the padded
                // start. Example: targetX 10, bounds.left 4, paddingLeft 16 gives 10 - 4 - 16 =
                // -10.
                dx = targetX - bounds.left - autoScrollHost.recyclerView.getPaddingLeft();
                float deltaX = autoScrollHost.deltaX;
                if (!(deltaX < 0.0F) || dx >= 0) {
                    if (!(deltaX > 0.0F)) {
                        dx = 0;
                    } else {
                        // Moving right: dx is how far targetX plus item width plus bounds.right
                        // passes the width less right padding, kept only if positive. Example:
                        // targetX 900, item width 200, bounds.right 0, view width 1080,
                        // paddingRight 0 gives 20. With no movement, or moving left without
                        // overshoot, dx is 0.
                        dx = (targetX + autoScrollHost.holder.itemView.getWidth() + bounds.right) - (autoScrollHost.recyclerView.getWidth() - autoScrollHost.recyclerView.getPaddingRight());
                        if (dx <= 0) {
                            dx = 0;
                        }
                    }
                }
            } else {
                dx = 0;
            }
            int dy;
            if (layoutManager.g()) {
                int targetY = (int) (autoScrollHost.touchY + autoScrollHost.deltaY);
                // Same rule as the horizontal axis, using top and bottom padding and the item
                // height.
                dy = targetY - bounds.top - autoScrollHost.recyclerView.getPaddingTop();
                float deltaY = autoScrollHost.deltaY;
                if (!(deltaY < 0.0F) || dy >= 0) {
                    if (deltaY > 0.0F) {
                        dy = (targetY + autoScrollHost.holder.itemView.getHeight() + bounds.bottom) - (autoScrollHost.recyclerView.getHeight() - autoScrollHost.recyclerView.getPaddingBottom());
                        if (dy <= 0) {
                            dy = 0;
                        }
                    } else {
                        dy = 0;
                    }
                }
            } else {
                dy = 0;
            }
            if (dx != 0) {
                ItemTouchCallback callback = autoScrollHost.touchCallback;
                RecyclerView recyclerView = autoScrollHost.recyclerView;
                int width = autoScrollHost.holder.itemView.getWidth();
                autoScrollHost.recyclerView.getWidth();
                // The callback's result replaces the raw overshoot as the pixels to scroll this
                // frame; if it returns 0 the axis counts as idle below.
                dx = callback.getAnimationDuration(recyclerView, width, dx, elapsed);
            }
            if (dy != 0) {
                ItemTouchCallback callback = autoScrollHost.touchCallback;
                RecyclerView recyclerView = autoScrollHost.recyclerView;
                int height = autoScrollHost.holder.itemView.getHeight();
                autoScrollHost.recyclerView.getHeight();
                dy = callback.getAnimationDuration(recyclerView, height, dy, elapsed);
            }
            if (dx == 0 && dy == 0) {
                // Nothing to scroll: the reset makes the next edge drag start its elapsed time at
                // 0, and not reposting ends the loop.
                autoScrollHost.scrollStartTime = Long.MIN_VALUE;
            } else {
                // Only the first scrolling frame records the start, so elapsed keeps growing while
                // scrolling goes on.
                if (autoScrollHost.scrollStartTime == Long.MIN_VALUE) {
                    autoScrollHost.scrollStartTime = currentTimeMillis;
                }
                autoScrollHost.recyclerView.scrollBy(dx, dy);
                ViewHolderBase current = autoScrollHost.holder;
                if (current != null) {
                    autoScrollHost.onAutoScrolled(current);
                }
                // Removes any queued autoScrollRunnable before posting this one for the next
                // animation frame.
                autoScrollHost.recyclerView.removeCallbacks(autoScrollHost.autoScrollRunnable);
                View view = autoScrollHost.recyclerView;
                WeakHashMap tags = Accessibility.TAGS;
                view.postOnAnimation(this);
            }
        }
    }
}
