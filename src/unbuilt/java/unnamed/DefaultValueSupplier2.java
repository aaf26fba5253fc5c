/*
 * Supplier that returns the shared EmptyValue.INSTANCE on every call.
 */
package unnamed;

public final class DefaultValueSupplier2 implements Supplier2 {
    @Override
    public final Object get() {
        return EmptyValue.INSTANCE;
    }
}
