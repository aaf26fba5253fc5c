/*
 * Adapts an EntryList to view holders: the constructor registers this adapter as the list's
 * observer, and item count and view types come straight from the list, with each entry's type
 * resolved through layoutSpec.adapter. Binding casts each holder to ViewBinder2 and passes it the
 * list source's context and the entry, ignoring payload.
 */
package unnamed;

public final class TabListAdapter extends PairEventBridge implements ViewHolderAdapter {
    public final SectionSpanHelper layoutSpec;
    public final EntryList dataSource;

    public TabListAdapter(SectionSpanHelper layoutSpec, EntryList dataSource) {
        this.layoutSpec = layoutSpec;
        this.dataSource = dataSource;
        dataSource.addObserver(this);
    }

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolder, int position, Object payload) {
        ViewBinder2 viewBinder2 = (ViewBinder2) viewHolder;
        EntryList entryList = this.dataSource;
        viewBinder2.bind(entryList.source.context, entryList.get(position));
    }

    @Override
    public final void unbindViewHolder(ViewHolderBase viewHolder) {
        ((ViewBinder2) viewHolder).unbind();
    }

    @Override
    public final int getItemCount() {
        return this.dataSource.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ViewTypeResolver.getItemType(this.dataSource.get(position), this.layoutSpec.adapter);
    }
}
