/*
 * Supplier that returns the shared MessageSender singleton on every call.
 */
package unnamed;

public final class ConstantSupplier implements InstanceSupplier {
    @Override
    public final Object get() {
        return MessageSender.INSTANCE;
    }
}
