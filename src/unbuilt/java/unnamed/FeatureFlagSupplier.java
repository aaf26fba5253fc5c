/*
 * Shared singleton FeatureFlags4 whose native handle comes from a fixed native call.
 */
package unnamed;

import J.N;

public final class FeatureFlagSupplier extends FeatureFlags4 {
	public static final FeatureFlagSupplier INSTANCE;

	static {
		INSTANCE = new FeatureFlagSupplier();
	}

	@Override
	public final long createNativeHandle() {
		return N.J(29);
	}
}
