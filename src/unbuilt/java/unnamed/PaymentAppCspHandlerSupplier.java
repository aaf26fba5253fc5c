/*
 * Supplier that returns a new PaymentAppCspHandler on every get call, never a shared instance.
 */
package unnamed;

import java.util.function.Supplier;

public final class PaymentAppCspHandlerSupplier implements Supplier {
    @Override
    public final Object get() {
        return new PaymentAppCspHandler();
    }
}
