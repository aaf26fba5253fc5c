/*
 * Adapts an observable list to recycler rows. Creating and binding rows is passed to the base
 * adapter, and recycling a row detaches its model and empties its content container.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContentWrapperListAdapter extends ListModelAdapter {
    public ContentWrapperListAdapter(ListObservable listObservable) {
        super(listObservable);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        bind((PropertyModelViewHolder) viewHolderBase, position);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup, viewType);
    }

    @Override
    public final void onViewRecycled(ViewHolderBase viewHolderBase) {
        unbind((PropertyModelViewHolder) viewHolderBase);
    }

    @Override
    public final void unbind(PropertyModelViewHolder baseGroupViewHolder) {
        // The model is cleared first and the wrapper's children are removed after it, so a
        // recycled row neither shows nor updates content from its previous item.
        baseGroupViewHolder.bindModel(null);
        ((ViewGroup) baseGroupViewHolder.itemView.findViewById(R.id.content_wrapper)).removeAllViews();
    }
}
