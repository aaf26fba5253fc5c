/*
 * Waits for any change to an adapter's data, then scrolls a RecyclerView to the position O gives
 * for itemKey. Every change callback funnels into scrollToItem, which acts at most once per
 * registration.
 */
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
    public final void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        scrollToItem();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        scrollToItem();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        scrollToItem();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        scrollToItem();
    }

    public final void scrollToItem() {
        ListAdapterBase listAdapterBase = this.adapter;
        // Unregistering before the lookup makes the observer one-shot; a later change scrolls only
        // if it is registered again.
        listAdapterBase.unregisterObserver(this);
        int indexOfKey = ((fil) listAdapterBase).O(this.itemKey);
        // A result of -1 from O skips the scroll.
        if (indexOfKey != -1) {
            this.recyclerView.w0(indexOfKey);
        }
    }
}
