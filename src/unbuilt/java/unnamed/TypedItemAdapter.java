/*
 * Adapter that reports view type 10 for entries of type 0 in itemSource and otherwise defers to
 * the base class; holder creation and binding go through createHolder and bindHolder.
 */
package unnamed;

import android.view.ViewGroup;

public final class TypedItemAdapter extends ListModelAdapter {
    public final ItemList itemSource;

    public TypedItemAdapter(ItemList8 modelList, ItemList itemSource) {
        super(modelList);
        this.itemSource = itemSource;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        bindHolder((PropertyModelViewHolder) holder, position);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions index itemSource.items directly, so it must stay aligned with the model list
        // given to the base class.
        var item = (ListItem3) itemSource.items.get(position);
        return item.type == 0 ? 10 : super.getItemViewType(position);
    }

    /**
     * Recycled holders are bound to a null model so they release the previous one.
     */
    @Override
    public final void onViewRecycled(ViewHolderBase holder) {
        ((PropertyModelViewHolder) holder).bindModel(null);
    }
}
