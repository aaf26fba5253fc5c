/*
 * Each get returns whatever DefaultTextStyles.defaultStyle currently holds.
 */
package unnamed;

public final class EmptyValueSupplier implements Supplier2 {
    @Override
    public final Object get() {
        return DefaultTextStyles.defaultStyle;
    }
}
