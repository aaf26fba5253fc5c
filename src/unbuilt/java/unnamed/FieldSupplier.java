/*
 * Reads the source's value field afresh on every get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier implements Supplier {
    public ValueSource source;

    @Override
    public Object get() {
        return this.source.value;
    }
}
