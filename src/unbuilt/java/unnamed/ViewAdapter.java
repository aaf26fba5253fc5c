package unnamed;

import android.view.ViewGroup;

public final class ViewAdapter extends ListModelAdapter {
    public ViewAdapter(ItemList8 list) {
        super(list);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int i) {
        // Assumes every holder came from createHolder as a PropertyModelViewHolder; anything else
        // throws ClassCastException.
        bindHolder((PropertyModelViewHolder) holder, i);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public final void onViewRecycled(ViewHolderBase holder) {
        ((PropertyModelViewHolder) holder).bindModel(null);
    }
}
