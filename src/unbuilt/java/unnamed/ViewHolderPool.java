/*
 * Pools recycled view holders in per-view-type buckets stored in a SparseArray. getBucket creates
 * a bucket with a limit of 5 on first use. putRecycledView resets and adds a holder only while its
 * bucket is under the limit, and releases the holder's view otherwise. getRecycledView returns the
 * newest holder not attached to a RecyclerView. clear releases every pooled view and empties all
 * buckets but keeps them.
 */
package unnamed;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class ViewHolderPool {
    /**
     * Buckets are keyed by view type; each PendingBatch's type field holds that bucket's capacity.
     */
    public final SparseArray scrap = new SparseArray<>();
    public int maxSize = 0;
    /**
     * Backed by an IdentityHashMap, so members are compared by reference, not by equals.
     */
    public final Set attachedHolders = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Buckets stay in scrap with their limits, so later puts reuse the existing entries.
     */
    public final void clear() {
        int i = 0;
        while (true) {
            SparseArray sparseArray = this.scrap;
            if (i >= sparseArray.size()) {
                return;
            }
            PendingBatch pendingBatch = (PendingBatch) sparseArray.valueAt(i);
            ArrayList arrayList = pendingBatch.items;
            int size = arrayList.size();
            int index = 0;
            // Every holder's view is released before its list is cleared.
            while (index < size) {
                Object holder = arrayList.get(index);
                index++;
                ViewReleaseNotifier.notifyReleased(((ViewHolderBase) holder).itemView);
            }
            pendingBatch.items.clear();
            i++;
        }
    }

    public ViewHolderBase getRecycledView(int viewType) {
        PendingBatch pendingBatch = (PendingBatch) this.scrap.get(viewType);
        if (pendingBatch != null) {
            ArrayList arrayList = pendingBatch.items;
            if (!arrayList.isEmpty()) {
                // Scans from the end, so the most recently added free holder is returned and
                // removing it shifts nothing. Attached holders stay in place, and null is returned
                // if all are attached.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    if (!((ViewHolderBase) arrayList.get(size)).isAttachedToRecyclerView()) {
                        return (ViewHolderBase) arrayList.remove(size);
                    }
                }
            }
        }

        return null;
    }

    public final PendingBatch getBucket(int viewType) {
        SparseArray sparseArray = this.scrap;
        PendingBatch pendingBatch = (PendingBatch) sparseArray.get(viewType);
        if (pendingBatch == null) {
            pendingBatch = new PendingBatch();
            pendingBatch.items = new ArrayList();
            // Default capacity of 5 holders per view type.
            pendingBatch.type = 5;
            pendingBatch.startTimeMillis = 0L;
            pendingBatch.endTimeMillis = 0L;
            sparseArray.put(viewType, pendingBatch);
        }
        return pendingBatch;
    }

    public final void putRecycledView(ViewHolderBase holder) {
        // The holder's prevPosition serves as the bucket key.
        int viewType = holder.prevPosition;
        ArrayList arrayList = getBucket(viewType).items;
        // With the default limit of 5, a sixth holder finds size 5, and since 5 <= 5 its view is
        // released.
        if (((PendingBatch) this.scrap.get(viewType)).type <= arrayList.size()) {
            // Bucket is full: release the view instead of pooling it.
            ViewReleaseNotifier.notifyReleased(holder.itemView);
        } else {
            int[] recyclerViewArray = RecyclerView.G1;
            holder.resetInternal();
            arrayList.add(holder);
        }
    }

    public final void setMaxRecycledViews(int viewType, int max) {
        PendingBatch pendingBatch = getBucket(viewType);
        // The limit is stored as given.
        pendingBatch.type = max;
        ArrayList arrayList = pendingBatch.items;
        // Shrinking drops holders from the end without releasing their views; e.g. max 2 with 4
        // pooled removes the last two. A negative max empties the list, and every later put then
        // releases.
        while (arrayList.size() > max) {
            arrayList.remove(arrayList.size() - 1);
        }
    }
}
