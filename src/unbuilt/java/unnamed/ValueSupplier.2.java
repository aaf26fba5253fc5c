/*
 * Supplier whose result depends on kind: 0 yields the FeatureState enabled flag as a Boolean, and
 * any other kind yields ActivityValidator.getValue(5) as an Integer, both read on each get().
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
    public final byte kind;

    public ValueSupplier(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(FeatureState.getInstance().enabled);
            default:
                return Integer.valueOf(ActivityValidator.getValue(5));
        }
    }
}
