/*
 * Feature map with a single shared instance whose native handle comes from N.J(16).
 */
package unnamed;

import J.N;

public final class NativeFlagSupplier extends FeatureMap {
    public static final NativeFlagSupplier INSTANCE = new NativeFlagSupplier();

    @Override
    public final long createNativeHandle() {
        return N.J(16);
    }
}
