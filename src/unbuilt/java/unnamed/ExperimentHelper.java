/*
 * Reports the feature enabled only when its flag is on and DeviceInfo.e() also returns true.
 */
package unnamed;

import org.chromium.base.DeviceInfo;

public abstract class ExperimentHelper {
	public static boolean isFeatureEnabled() {
		return FeatureFlags17.GATED_FEATURE.isEnabled() && DeviceInfo.e();
	}
}
