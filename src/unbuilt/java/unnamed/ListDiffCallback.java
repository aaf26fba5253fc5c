/*
 * Diff callback that compares an old and a new list for a DiffRequest. List sizes come straight
 * from the lists. When both items are non-null, item and content comparison defer to the item
 * callback in the config of the request owner, which must be a DifferState or the cast fails. Null
 * items are handled in the code itself: two nulls match, and a single null never matches.
 */
package unnamed;

import java.util.List;

public final class ListDiffCallback extends DiffCallbackBase {
    public List oldItems;
    public List newItems;
    public DiffRequest request;

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        // A single null counts as unexpected and is reported before false is returned; two nulls
        // count as the same item.
        if (oldItem != null) {
            if (newItem != null) {
                return ((DifferState) this.request.owner).config.itemCallback.itemsMatch(oldItem, newItem);
            }
        } else if (newItem == null) {
            return true;
        }
        Assertions.reportUnexpected();
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        if (oldItem != null) {
            if (newItem != null) {
                return ((DifferState) this.request.owner).config.itemCallback.contentsMatch(oldItem, newItem);
            }
            // Unlike areItemsTheSame, a single null here returns false without any report.
            return false;
        } else if (newItem != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void computePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldItems.get(oldItemPosition);
        Object newItem = this.newItems.get(newItemPosition);
        // A null on either side is reported and ends the call early.
        if (oldItem == null || newItem == null) {
            Assertions.reportUnexpected();
            return;
        }
        DiffCallbackBase diffCallbackBase = ((DifferState) this.request.owner).config.itemCallback;
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
