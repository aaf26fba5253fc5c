/*
 * Exposes a ViewHolderAdapter through the ListAdapterBase contract. Item count, view types,
 * binding and detaching are delegated to the adapter, while new holders come from the separate
 * factory. Change events the adapter reports through the observer callbacks are re-emitted to this
 * base's listeners.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

public class AdapterBridge extends ListAdapterBase implements ListObserver {
    public final ViewHolderAdapter adapter;
    public final ViewHolderFactory viewHolderFactory;

    /**
     * Registers this bridge as the adapter's observer during construction, so the adapter must
     * also be an ObservableAdapter or the cast throws ClassCastException.
     */
    public AdapterBridge(ViewHolderAdapter adapter, ViewHolderFactory viewHolderFactory) {
        this.adapter = adapter;
        this.viewHolderFactory = viewHolderFactory;
        ((ObservableAdapter) adapter).registerObserver(this);
    }

    /**
     * Binds once with a null payload; bindViewHolderWithPayloads falls back to this when its list
     * is empty.
     */
    @Override
    public final void bindViewHolder(ViewHolderBase viewHolderBase, int i) {
        this.adapter.bindViewHolder(viewHolderBase, i, null);
    }

    /**
     * An empty payload list causes a single null-payload bind; otherwise the adapter is bound once
     * per payload, so two payloads mean two bind calls on the same holder and position.
     */
    @Override
    public final void bindViewHolderWithPayloads(ViewHolderBase viewHolderBase, int i, List list) {
        if (list.isEmpty()) {
            bindViewHolder(viewHolderBase, i);
        }
        else for (Object obj: list) {
            this.adapter.bindViewHolder(viewHolderBase, i, obj);
        }
    }

    @Override
    public final ViewHolderBase createViewHolder(ViewGroup viewGroup, int i) {
        ViewHolderBase bd = (ViewHolderBase) this.viewHolderFactory.createViewHolder(viewGroup, i);
        return bd;
    }

    /**
     * Recycling is reported to the adapter as onViewDetached.
     */
    @Override
    public final void recycleViewHolder(ViewHolderBase viewHolderBase) {
        this.adapter.onViewDetached(viewHolderBase);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Payload changes go through the inherited changeNotifier, while insertions use
     * notifyItemRangeInserted.
     */
    @Override
    public final void onItemRangeChangedWithPayload(int positionStart, int itemCount, TextHolder payload) {
        this.changeNotifier.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public final int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.adapter.getItemViewType(position);
    }
}
