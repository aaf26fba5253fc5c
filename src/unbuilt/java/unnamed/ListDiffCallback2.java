/*
 * Compares two item lists for a diff, deciding item identity and content equality for each pair of
 * positions. A null list never matches and counts as size 0; otherwise both checks succeed at once
 * on reference equality, then use an optional comparator from the host's diff config and fall back
 * to equals. The item comparator receives an ObjectPair4 and the content comparator a Pair2, each
 * holding the old item first and the new item second.
 */
package unnamed;

import java.util.List;

public final class ListDiffCallback2
extends DiffCallbackBase {
    public final KeyedEvent contentsComparator;
    public final KeyedEvent itemsComparator;
    public final ItemList oldList;
    public final ItemList newList;

    public ListDiffCallback2(RendererHost rendererHost, ItemList oldList, ItemList newList) {
        // Both comparators are null when the host has no diff config; each field calls
        // getDiffConfig again.
        this.contentsComparator = rendererHost.getDiffConfig() == null ? null : ((ListDiffConfig) rendererHost.getDiffConfig()).contentsComparator;
        this.itemsComparator = rendererHost.getDiffConfig() != null ? ((ListDiffConfig) rendererHost.getDiffConfig()).itemsComparator : null;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        List oldItems = this.oldList;
        if (oldItems == null) return false;
        List newItems = this.newList;
        if (newItems == null) {
            return false;
        }
        Object oldItem = oldItems.get(oldPosition);
        Object newItem = newItems.get(newPosition);
        if (oldItem == newItem) {
            return true;
        }
        KeyedEvent comparator = this.itemsComparator;
        if (comparator != null) {
            ObjectPair4 objectPair4 = new ObjectPair4();
            objectPair4.first = oldItem;
            objectPair4.second = newItem;
            // The handler's result is unboxed, so the comparator must return a non-null Boolean.
            return (Boolean) comparator.dispatcher.getHandler().invoke(comparator, objectPair4);
        }
        // Without a comparator, equals is called on the old item, so a null old item paired with a
        // different non-null new item throws NullPointerException.
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        List oldItems = this.oldList;
        if (oldItems == null) return false;
        List newItems = this.newList;
        if (newItems == null) {
            return false;
        }
        // The old and new positions are resolved here, and the comparison is left to
        // contentsEqual.
        return this.contentsEqual(oldItems.get(oldPosition), newItems.get(newPosition));
    }

    @Override
    public final boolean contentsEqual(Object oldItem, Object newItem) {
        if (oldItem == newItem) {
            return true;
        }
        KeyedEvent comparator = this.contentsComparator;
        if (comparator != null) {
            Pair2 pair = new Pair2();
            pair.first = oldItem;
            pair.second = newItem;
            return (Boolean) comparator.dispatcher.getHandler().invoke(comparator, pair);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public final int getNewListSize() {
        List list = this.newList;
        if (list != null) return list.size();
        return 0;
    }

    @Override
    public final int getOldListSize() {
        List list = this.oldList;
        if (list != null) return list.size();
        return 0;
    }
}
