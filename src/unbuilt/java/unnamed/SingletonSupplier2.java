/*
 * Provider whose get always returns the shared DefaultValueHolder.VALUE.
 */
package unnamed;

public final class SingletonSupplier2 implements Provider {
    @Override
    public final Object get() {
        return DefaultValueHolder.VALUE;
    }
}
