/*
 * Returns value from the host of owner; owner must be set first.
 */
package unnamed;

import java.util.function.Supplier;

public final class OwnerFieldSupplier implements Supplier {
    public OwnerHolder owner;

    @Override
    public final Object get() {
        return owner.host.value;
    }
}
