/*
 * Keeps a FilterState's visible list in step with its source list by reacting to list events. A
 * move is mirrored by position. A removal event re-adds the source items with an id at the given
 * positions through addItem. A filter change either clears the visible list or prunes it to the
 * ids still present in the source, and then notifies the FilterState.
 */
package unnamed;

import java.util.HashSet;

public final class FilterListListener implements ListObserver {
    public FilterState owner;

    @Override
    public final void onMove(int from, int to) {
        FilterState filterState = owner;
        // The item is read from the source at its new index, and its current position in visible
        // is found with indexOf. Visible must therefore hold the same object for the move to
        // target it.
        ListItem3 item = (ListItem3) filterState.source.items.get(to);
        if (ItemIdUtil.hasId(item.payload)) {
            ItemList itemList = filterState.visible;
            itemList.move(itemList.items.indexOf(item), to);
        }
    }

    @Override
    public final void onRangeRemoved(int start, int count) {
        FilterState filterState = owner;
        // Nothing happens when start is past the end of visible. Otherwise source positions start
        // to start + count - 1 are read, so they must exist in the source.
        if (start <= filterState.visible.items.size()) {
            for (int i = 0; i < count; i++) {
                ListItem3 item = (ListItem3) filterState.source.items.get(start + i);
                if (ItemIdUtil.hasId(item.payload)) {
                    // Only source items that carry an id are passed to addItem.
                    filterState.addItem(item);
                }
            }
        }
    }

    @Override
    public final void onRangeChanged(int start, int count, TextHolder textHolder) {
        Void payload = (Void) (Object) textHolder;
    }

    @Override
    public final void onFilterChanged(int start, int count) {
        FilterState filterState = owner;
        FilterableList filterableList = filterState.source;
        boolean isEmpty = filterableList.isEmpty();
        ItemList itemList = filterState.visible;
        // An empty source clears visible and notifies, whatever the value of start.
        if (isEmpty) {
            itemList.clear();
            filterState.notifyFilterUpdated();
        } else if (start < itemList.items.size()) {
            HashSet hashSet = new HashSet();
            for (int i = 0; i < filterableList.items.size(); i++) {
                int a = ItemIdUtil.getId(((ListItem3) filterableList.items.get(i)).payload);
                // Source items with id -1 add nothing to the set. Visible items whose id is -1 are
                // therefore always removed below.
                if (a != -1) {
                    hashSet.add(Integer.valueOf(a));
                }
            }
            // Drop visible items whose id no longer appears in the source list
            for (int size = itemList.items.size() - 1; size >= 0; size--) {
                if (!hashSet.contains(Integer.valueOf(ItemIdUtil.getId(((ListItem3) itemList.items.get(size)).payload)))) {
                    itemList.removeAt(size);
                }
            }
            filterState.notifyFilterUpdated();
        }
    }
}
