/*
 * Supplies a new CallbackHolder on every get call, never a shared instance.
 */
package unnamed;

import java.util.function.Supplier;

public final class FactorySupplier implements Supplier {
    @Override
    public final Object get() {
        return new CallbackHolder();
    }
}
