/*
 * Supplies grid span sizes for offline items: items of type 5 or 10 take one column, and every
 * other item spans the layout manager's full spanCount.
 */
package unnamed;

public final class OfflineItemSpanLookup extends GridSpanProvider {
    public final AutoSpanGridLayoutManager state;

    public OfflineItemSpanLookup(AutoSpanGridLayoutManager layoutManager) {
        this.state = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        AutoSpanGridLayoutManager layoutManager = this.state;
        SectionSpanHelper helper = layoutManager.host;
        // position indexes the helper's item list directly, so it must lie within that list's
        // bounds.
        RecordBase offlineItem = (RecordBase) helper.items.get(position);
        GridOptions options = helper.adapter;
        int span = layoutManager.spanCount;

        int itemType = OfflineItemUtils.getItemType(offlineItem, options);
        // E.g. with spanCount 3, a type-5 item gets 1 and a type-2 item gets 3.
        if (itemType == 5 || itemType == 10) return 1;
        return span;
    }
}
