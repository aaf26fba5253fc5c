/*
 * Adapter that finds an item in the delegate's ModCountList by the item's key. setResult removes
 * that entry, and getResult returns the position translated by the delegate's mapIndex.
 */
package unnamed;

public final class
CoroutineKeyedAdapter extends KeyedAdapterBase {
    public final KeyedDelegate field;
    public CoroutineKeyedAdapter(
            KeyedDelegate keyedDelegate) {
        this.field = keyedDelegate;
    }
    @Override
    public final void setResult(KeyedItem item) {
        final KeyedDelegate coroutineTaskAdapter = this.field;

        final ModCountList list = coroutineTaskAdapter.list;

        // The found index goes to removeAt unchecked, so the item's key must be in the list.
        int index = list.indexOf(KeyedItemUtil.keyOf(item));
        list.removeAt(index);
    }
    @Override
    public final int getResult(KeyedItem item) {
        KeyedDelegate delegate = this.field;

        final ModCountList list = delegate.list;

        final int index = list.indexOf(KeyedItemUtil.keyOf(item));
        // Maps the raw list position through the delegate, so the returned value can differ from
        // the list index.
        final int mapped = delegate.mapIndex(index);
        return mapped;
    }

}
