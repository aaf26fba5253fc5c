/*
 * Supplies its native handle through a single native call and declares a static sInstance slot.
 */
package unnamed;

import J.N;

public final class NativeTimeSource extends FeatureFlags4 {

	public static NativeTimeSource sInstance;

	@Override
	public final long createNativeHandle() {
		return N.J(18);
	}
}
