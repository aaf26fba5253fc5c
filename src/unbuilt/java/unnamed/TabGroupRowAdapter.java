/*
 * Adapter for tab group rows that forwards bind and create calls and resets views when they are
 * recycled.
 */
package unnamed;

import android.view.ViewGroup;

import org.chromium.chrome.browser.tasks.tab_management.TabGroupRowView;

public final class TabGroupRowAdapter extends ListModelAdapter {
    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        bindHolder((PropertyModelViewHolder) holder, position);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public final void onViewRecycled(ViewHolderBase holder) {
        recycleHolder((PropertyModelViewHolder) holder);
    }

    @Override
    public final void recycleHolder(PropertyModelViewHolder holder) {
        // Only view type 0 is treated as a TabGroupRowView: its c0 children are removed, a(null,
        // null, null) is called and its click listener is cleared. Every holder then has its model
        // unbound.
        if (holder.viewType == 0) {
            TabGroupRowView view = (TabGroupRowView) holder.itemView;
            view.c0.removeAllViews();
            view.a(null, null, null);
            view.setOnClickListener(null);
        }
        holder.bindModel(null);
    }

    public TabGroupRowAdapter(ItemList8 model) {
        super(model);
    }
}
