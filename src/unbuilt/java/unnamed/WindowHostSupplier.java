/*
 * Supplier that returns the current value of its host's hostRef each time get is called.
 */
package unnamed;

import java.util.function.Supplier;

public final class WindowHostSupplier
        implements Supplier {
    public TabModelBridge host;

    @Override
    public final Object get() {
        return host.hostRef.getValue();
    }
}
