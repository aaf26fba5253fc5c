/*
 * Supplier whose get returns Boolean.FALSE on every call.
 */
package unnamed;

import java.util.function.Supplier;

public final class BooleanFalseSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return Boolean.FALSE;
    }
}
