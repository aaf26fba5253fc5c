/*
 * Schedules a delayed LayoutUpdateRunnable for the first visible list item when the scroll state
 * becomes 2, and cancels it when the state becomes 0. A swipe beyond the threshold also cancels
 * any pending animation and the timer. cancel() runs before each schedule, so a newer task
 * replaces an earlier one instead of running alongside it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

import org.chromium.ui.modelutil.PropertyModel;

public final class RecyclerScrollHandler {
    public final Supplier recyclerViewSupplier;
    public final TouchListener2 listener;
    public final ItemList adapterModel;
    public final BannerTimer tracker;
    public final long durationMillis;
    public final float flingThresholdSquared;
    public ViewHolder9 pendingAnimation;

    public RecyclerScrollHandler(Supplier recyclerViewSupplier, ItemList model, TouchListener2 listener, float threshold, long durationMillis) {
        this.tracker = new BannerTimer();
        this.recyclerViewSupplier = recyclerViewSupplier;
        this.adapterModel = model;
        this.listener = listener;
        // The threshold is stored squared, so 10 becomes 100, and onSwipeDistance compares dx
        // against that value directly.
        this.flingThresholdSquared = threshold * threshold;
        this.durationMillis = durationMillis;
    }

    public final void onScrollStateChanged(int firstVisibleIndex, int newState) {
        if (newState == 2) {
            // An index of -1 means there is no visible item, and an index at or past the item
            // count is ignored as well.
            if (firstVisibleIndex != -1) {
                ItemList model = this.adapterModel;
                if (firstVisibleIndex < model.items.size()) {

                    RecyclerView rv = (RecyclerView) recyclerViewSupplier.get();
                    // A missing RecyclerView, item or child model skips scheduling without
                    // cancelling the timer.
                    if (rv == null) return;

                    ListItem3 item = (ListItem3) model.items.get(firstVisibleIndex);
                    if (item == null) return;

                    PropertyModel child = item.model;
                    if (child == null) return;

                    int gestureId = ItemIdUtil.getId(child);
                    // An item whose model yields id -1 gets no task.
                    if (gestureId == -1) return;

                    this.tracker.cancel();
                    LayoutUpdateRunnable task = new LayoutUpdateRunnable();
                    task.handler = this;
                    task.model = child;
                    task.recyclerView = rv;
                    task.itemId = gestureId;
                    this.tracker.schedule(task, this.durationMillis);
                }
            }
        } else if (newState == 0) {
            // Returning to state 0 drops the pending-animation reference without calling cancel on
            // it, then cancels any scheduled task.
            this.pendingAnimation = null;
            this.tracker.cancel();
        }
    }

    public final void onSwipeDistance(float dx) {
        // Acts only when an animation is pending; both that animation and the timer are then
        // cancelled.
        if (dx > this.flingThresholdSquared) {
            ViewHolder9 anim = this.pendingAnimation;
            if (anim != null) {
                anim.cancel();
                this.tracker.cancel();
                this.pendingAnimation = null;
            }
        }
    }
}
