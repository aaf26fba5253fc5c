package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToItemObserver extends AdapterDataObserver2 {
    public ListAdapterBase adapter;
    public String itemKey;
    public RecyclerView recyclerView;

    @Override
    public final void onChanged() {
        scrollToItem();
    }

    @Override
    public final void onItemRangeChanged(int i) {
        scrollToItem();
    }

    @Override
    public final void onItemRangeChangedWithPayload(int i, int i2, Object obj) {
        scrollToItem();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        scrollToItem();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        scrollToItem();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        scrollToItem();
    }

    public final void scrollToItem() {
        ListAdapterBase listAdapterBase = this.adapter;
        listAdapterBase.unregisterObserver(this);
        int indexOfKey = ((fil) listAdapterBase).O(this.itemKey);
        if (indexOfKey != -1) {
            this.recyclerView.w0(indexOfKey);
        }
    }
}
