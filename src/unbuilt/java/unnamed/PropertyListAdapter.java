/*
 * Adapts a property-model item list to view holders. Creation and binding are delegated to the
 * base class's model-holder methods.
 */
package unnamed;

import android.view.ViewGroup;

public final class PropertyListAdapter extends ListModelAdapter {
    public PropertyListAdapter(ItemList8 items) {
        super(items);
    }

    @Override
    public final void recycleViewHolder(ViewHolderBase holder) {
        ((PropertyModelViewHolder) holder).bindModel(null);
    }

    @Override
    public final ViewHolderBase createViewHolder(ViewGroup parent, int viewType) {
        return this.createModelHolder(parent, viewType);
    }

    @Override
    public final void bindViewHolder(ViewHolderBase holder, int position) {
        this.bindModelHolder(((PropertyModelViewHolder) holder), position);
    }
}
