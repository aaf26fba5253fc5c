/*
 * Supplier that returns the source's cached value when mode is nonzero, and computes a fresh value
 * when mode is zero.
 */
package unnamed;

import java.util.function.Supplier;

public final class SourceSupplier implements Supplier {
    public ChromeActivityRef source;
    public final byte mode;

    public SourceSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        ChromeActivityRef ref = this.source;
        return this.mode != 0 ? ref.cachedValue : ref.computeValue();
    }
}
