/*
 * Singleton FeatureMap subclass whose createNativeHandle delegates to N.J with the fixed argument
 * 24.
 */
package unnamed;

import J.N;

public final class TimeSourceAdapter extends FeatureMap {
    public static final TimeSourceAdapter INSTANCE = new TimeSourceAdapter();

    @Override // unnamed.FeatureMap
    public final long createNativeHandle() {
        return N.J(24);
    }
}
