/*
 * Sends positioned items through a filter into a ConverterCache: items the filter accepts are
 * dropped, and the rest are wrapped in an InsertItem with their context, bounds and orientation
 * flag, then stored under their index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilteredInsertPipe {

    public int dropIndex;
    public Function1 filter;
    public ConverterCache sink;

    // Inserts only when the filter rejects the context.
    public final void insertIfNotFiltered(FeatureContext context, int left, int top, int right, int bottom, boolean isVertical) {
        Function1 filter = this.filter;

        int dropIndex = this.dropIndex;

        ConverterCache producer = this.sink;
        // The filter must return a Boolean; a null result fails on unboxing.
        if (!((Boolean) filter.invoke(context)).booleanValue()) {
            // An item at the drop index is inserted with -1.
            int indexAfterMove = context.index;

            // For example, with dropIndex 3 an item at index 3 is stored under -1, and an item at
            // index 4 under 4.
            if(indexAfterMove == dropIndex) {
                indexAfterMove = -1;
            }
            // A new bounds object is made on every call, so no two InsertItems share bounds.
            IntPair6 boundsCopy = new IntPair6(left, top, right, bottom);

            InsertItem insertWrapper = new InsertItem();
            insertWrapper.context = context;
            insertWrapper.bounds = boundsCopy;
            insertWrapper.flag = isVertical;

            producer.put(indexAfterMove, insertWrapper);
        }
    }
}
