/*
 * Supplier whose get() always returns the shared EmptyResult.INSTANCE.
 */
package unnamed;

public final class ConstantSupplier4 implements Supplier2 {
    @Override
    public final Object get() {
        DefaultKey key = SupplierDefaults.key;
        return EmptyResult.INSTANCE;
    }
}
