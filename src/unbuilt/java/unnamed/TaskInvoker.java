/*
 * Renders one lazy layout item from the stored items, state, index and key each time it is invoked
 * with a composer, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class TaskInvoker implements TwoArgFunction {
    public LazyLayoutItems items;
    public Object state;
    public int index;
    public Object key;

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        // All four fields must be set before invoke runs; the changed argument is cast to Integer,
        // but its value is unused.
        LazyLayoutItems lazyLayoutItems = this.items;
        Object itemState = this.state;
        int itemIndex = this.index;
        Object itemKey = this.key;
        ((Integer) changed).intValue();
        LazyLayoutItemContent.itemContent(lazyLayoutItems, itemState, itemIndex, itemKey, (ComposerHandle) composer, BitSpreader.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
