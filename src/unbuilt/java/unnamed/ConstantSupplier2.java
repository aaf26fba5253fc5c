/*
 * Supplier that returns whatever future its value field currently holds.
 */
package unnamed;

public final class ConstantSupplier2 implements InstanceSupplier {
    public ImmediateSuccessFuture value;

    @Override
    public final Object get() {
        return this.value;
    }
}
