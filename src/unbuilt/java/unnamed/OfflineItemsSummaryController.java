/*
 * Condenses a source's offline items into one ConfigFlags2 summary and publishes it to a model
 * only when it changes. updateSummary picks one of three summaries. It uses DEFAULT when destroyed
 * or when there is nothing to show. It uses a pending-only summary when the source list is empty
 * but pendingItems is not. Otherwise it builds a progress summary with the item count, overall
 * percentage, a not-all-matched flag and a sizes-known flag. destroy cancels both scheduled
 * runnables, stops observing the source, empties both sets and republishes, which yields DEFAULT.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashSet;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemsSummaryController implements Disposable4 {
    public CardObserver model;
    public Handler handler;
    public OfflineItemsSource source;
    public DestroyableFlag flag;
    public HashSet pendingItems;
    public Runnable scheduledUpdate;
    public Runnable scheduledCheck;
    public HashSet activeItems;

    public final void updateSummary() {
        ConfigFlags2 configFlags2 = ConfigFlags2.DEFAULT;
        // Once the flag is destroyed, the DEFAULT summary is used regardless of the items.
        if (!this.flag.destroyed) {
            Collection collection = this.source.items;
            boolean hasItems = !collection.isEmpty();
            if (!this.pendingItems.isEmpty()) {
                hasItems = true;
            }
            if (hasItems) {
                boolean allSizesKnown = true;
                int count = collection.size();
                if (count == 0) {
                    // Only pending items exist here, so count and percent are 0 and the fifth flag
                    // reports whether any item is active.
                    configFlags2 = new ConfigFlags2(1, 0, 0, true, !this.activeItems.isEmpty(), true);
                } else {
                    long receivedBytes = 0L;
                    long totalBytes = 0L;
                    int pausedCount = 0;
                    for (OfflineItem offlineItem : (Collection<OfflineItem>) collection) {
                        // Items whose s0 equals 6 are counted; the fifth flag later becomes false
                        // only if every item matched.
                        if (offlineItem.s0 == 6) {
                            ++pausedCount;
                        }
                        // An item with e0 of 0 or less clears allSizesKnown and is left out of
                        // both byte totals, so it does not affect the percentage.
                        if (offlineItem.e0 <= 0L) {
                            allSizesKnown = false;
                            continue;
                        }
                        receivedBytes = receivedBytes + offlineItem.v0;
                        totalBytes += offlineItem.e0;
                    }
                    // Example: items with v0/e0 of 50/200 and 150/200 give 200 × 100 / 400 = 50. A
                    // zero total yields 0 instead of dividing by zero. The quotient is passed to
                    // clampLong with bounds 0 and 100.
                    int percent = totalBytes > 0L ? (int)MathUtils2.clampLong(receivedBytes * 100L / totalBytes, 0L, 100L) : 0;
                    configFlags2 = new ConfigFlags2(0, count, percent, true, pausedCount < count, allSizesKnown);
                }
            }
        }
        // The model is set only when the new summary differs from its current value.
        if (!configFlags2.equals(this.model.current)) {
            this.model.set(configFlags2);
        }
    }

    @Override
    public final void destroy() {
        // Set first so the final updateSummary call takes the DEFAULT path.
        this.flag.destroyed = true;
        this.handler.removeCallbacks(this.scheduledUpdate);
        this.handler.removeCallbacks(this.scheduledCheck);
        this.source.observers.removeObserver(this);
        this.pendingItems.clear();
        this.activeItems.clear();
        // Republishes so the model ends up holding DEFAULT; it is set only if it held something
        // else.
        this.updateSummary();
    }
}
