/*
 * Supplies its current int field, autoboxed to an Integer on each get().
 */
package unnamed;

public final class IntValueSupplier implements Provider4 {
    public int value;

    @Override
    public final Object get() {
        return value;
    }
}
