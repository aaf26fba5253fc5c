/*
 * Supplier that returns host.value, cast to int and boxed, on each call.
 */
package unnamed;

import java.util.function.Supplier;

public final class IntFieldSupplier implements Supplier {
    public ValueSource host;

    @Override
    public final Object get() {
        return (int) this.host.value;
    }
}
