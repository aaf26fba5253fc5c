/*
 * Supplies the owner bridge's currentValue, read anew on each get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier7 implements Supplier {
    public NativeBridge owner;

    @Override
    public final Object get() {
        return this.owner.currentValue;
    }
}
