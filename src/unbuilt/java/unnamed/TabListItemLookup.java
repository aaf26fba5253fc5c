package unnamed;

import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public final class TabListItemLookup implements ItemMapper
{
    public TabListRecyclerView recyclerView;
    
    @Override
    public final Object apply(final Object o) {
        // The argument must be a non-null Integer. A null cannot be unboxed.
        final ViewHolderBase holder = this.recyclerView.I((Integer)o);
        Object view = null;
        // No holder at that position gives null instead of a view.
        if (holder == null) {
            return null;
        }
        view = holder.itemView;
        return view;
    }
}
