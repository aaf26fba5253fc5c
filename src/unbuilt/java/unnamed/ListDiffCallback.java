package unnamed;

import java.util.List;

public final class ListDiffCallback extends DiffCallbackBase {
    public List oldItems;
    public List newItems;
    public DiffRequest request;

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        if (obj != null) {
            if (obj2 != null) {
                return ((DifferState) this.request.owner).config.itemCallback.itemsMatch(obj, obj2);
            }
        } else if (obj2 == null) {
            return true;
        }
        Assertions.reportUnexpected();
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        if (obj != null) {
            if (obj2 != null) {
                return ((DifferState) this.request.owner).config.itemCallback.contentsMatch(obj, obj2);
            }
            return false;
        } else if (obj2 != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void computePayload(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        if (obj == null || obj2 == null) {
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
