/*
 * Adapts a list of item models to views: holder creation and binding go to the inherited
 * createHolder and bindHolder, and each recycled holder is given a null model.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewAdapter extends ListModelAdapter {
    public ViewAdapter(ItemList8 list) {
        super(list);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        // Assumes every holder came from createHolder as a PropertyModelViewHolder; anything else
        // throws ClassCastException.
        bindHolder((PropertyModelViewHolder) holder, position);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    /**
     * Same cast as in onBindViewHolder, so a holder of any other type throws here too.
     */
    @Override
    public final void onViewRecycled(ViewHolderBase holder) {
        ((PropertyModelViewHolder) holder).bindModel(null);
    }
}
