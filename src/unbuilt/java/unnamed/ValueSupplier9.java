/*
 * Supplies the content of the lazy list state's current layout info on each call to get.
 */
package unnamed;

public final class ValueSupplier9 implements Supplier2 {
    public LazyListState state;

    @Override // unnamed.Supplier2
    public final Object get() {
        return this.state.getLayoutInfo().content;
    }
}
