/*
 * Builds the lazy layout item set for a scroll state. It reads the composed content and the
 * nearest index range, clamps that range to the item count, and collects a key for each index.
 * Keys come from each interval's key factory, or are a DefaultLazyKey for the index when there is
 * no factory or the factory returns null. The keys go into an array offset by the range start and
 * into an index-to-key map. Both are returned with the state, content and scope in a new
 * LazyLayoutItems.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.DefaultLazyKey;

import kotlin.jvm.functions.Function1;

public final class LazyItemsComposer implements Supplier2 {
    public ObservableState stateHolder;
    public LazyScrollState listState;
    public Scope scope;

    @Override
    public final Object b() {
        ObservableState stateHolder = this.stateHolder;
        LazyScrollState scrollState = this.listState;
        Scope scope = this.scope;
        ComposeScope composeScope = (ComposeScope) stateHolder.getValue();
        IntStepRange range = (IntClosedRange) scrollState.scrollPosition.nearestRangeState.getValue();
        ObjectIndexer objectIndexer = new ObjectIndexer();
        ItemList itemList = composeScope.itemList;
        int first = range.first;
        // A negative range start is rejected as an illegal state before any indexing takes place.
        if (first < 0) {
            Preconditions6.failIllegalState("negative nearestRange.first");
            throw null;
        }
        // Clamps the end to the last valid index. For example, range 10..30 over 20 items gives
        // min 19, and an empty list gives min -1.
        int min = Math.min(range.last, itemList.length - 1);
        // The result is empty when the range starts past the last item, for example first 25 with
        // 20 items. The indexer then gets no keys, size 0 and the empty map.
        if (min < first) {
            objectIndexer.hashIndex = EmptyItemMap.INSTANCE;
            objectIndexer.keys = new Object[0];
            objectIndexer.size = 0;
        } else {
            int count = min - first + 1;
            objectIndexer.keys = new Object[count];
            // size holds the range start and serves as the offset from item index to key slot. For
            // example, index 12 with first 10 lands in keys[2].
            objectIndexer.size = first;
            ItemsHolder itemsHolder = new ItemsHolder(count);
            IntervalVector intervals = itemList.root;
            if (first < 0 || first >= itemList.length) {
                Preconditions6.failIndexOutOfBounds("Index " + first + ", size " + itemList.length);
                throw null;
            } else if (min < 0 || min >= itemList.length) {
                Preconditions6.failIndexOutOfBounds("Index " + min + ", size " + itemList.length);
                throw null;
            } else if (min < first) {
                Preconditions6.failIllegalArgument("toIndex (" + min + ") should be not smaller than fromIndex (" + first + ")");
                throw null;
            } else {
                // Walk the intervals overlapping [first, min] and collect a key for each index
                int intervalIndex = SortedSearch.binarySearch(intervals, first);
                // Starts at the found interval's own start index, which can be before first.
                int start = ((HashSlot) intervals.get(intervalIndex)).hash;
                while (start <= min) {
                    HashSlot hashSlot = (HashSlot) intervals.get(intervalIndex);
                    IntervalContent intervalContent = (IntervalContent) hashSlot.value;
                    int slotSize = hashSlot.index;
                    Function1 function1 = intervalContent.keyFactory;
                    int slotStart = hashSlot.hash;
                    // Clips the interval to the requested range. An interval starting at 8 with
                    // size 5 covers 8..12, and with first 10 and min 11 only indices 10 and 11 get
                    // keys.
                    int max = Math.max(first, slotStart);
                    int slotLast = Math.min(min, (slotStart + slotSize) - 1);
                    if (max <= slotLast) {
                        while (true) {
                            // The factory receives the index relative to the interval start. For
                            // example, item 10 in an interval starting at 8 is passed 2.
                            Object key = function1 != null ? function1.invoke(max - slotStart) : null;
                            if (key == null) {
                                key = new DefaultLazyKey(max);
                            }
                            itemsHolder.put(max, key);
                            objectIndexer.keys[max - objectIndexer.size] = key;
                            if (max == slotLast) {
                                break;
                            }
                            max++;
                        }
                    }
                    // Moves to the next interval's start. The loop ends once an interval would
                    // begin past min.
                    start += slotSize;
                    intervalIndex++;
                }
                objectIndexer.hashIndex = itemsHolder;
            }
        }
        LazyLayoutItems lazyLayoutItems = new LazyLayoutItems();
        lazyLayoutItems.state = scrollState;
        lazyLayoutItems.content = composeScope;
        lazyLayoutItems.scope = scope;
        lazyLayoutItems.keyIndex = objectIndexer;
        return lazyLayoutItems;
    }
}
