/*
 * Supplier2 whose getValue always returns Float.NaN, boxed.
 */
package unnamed;

public final class NaNSupplier implements Supplier2 {
    @Override
    public final Object getValue() {
        return Float.NaN;
    }
}
