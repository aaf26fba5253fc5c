/*
 * Returns the public value field, boxed to an Integer, on every get.
 */
package unnamed;

import java.util.function.Supplier;

public final class IntegerSupplier implements Supplier {
    public int value;

    @Override
    public final Object get() {
        return this.value;
    }
}
