/*
 * Shared FeatureFlags4 instance whose native handle comes from N.J with argument 20.
 */
package unnamed;

import J.N;

public final class NativeClockFlag extends FeatureFlags4 {
	public static final NativeClockFlag INSTANCE = new NativeClockFlag();

	@Override
	public final long createNativeHandle() {
		return N.J(20);
	}
}
