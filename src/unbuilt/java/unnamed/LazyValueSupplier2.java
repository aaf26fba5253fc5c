/*
 * Supplier that calls source.computeValue() on every get, with no caching.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyValueSupplier2 implements Supplier {
    public PanelController6 source;

    @Override
    public final Object get() {
        return source.computeValue();
    }
}
