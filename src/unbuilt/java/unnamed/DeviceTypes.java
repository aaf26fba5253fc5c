/*
 * Classifies integer device types and decides tablet-UI eligibility from feature flags and form
 * factor.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class DeviceTypes {
    public static boolean isTabletType(final int deviceType) {
        return deviceType == 6 || deviceType == 7 || deviceType == 12 || deviceType == 14 || deviceType == 16;
    }

    public static boolean isEligibleForTabletUi(final Context context, final Profile profile) {
        final boolean b = DeviceFormFactor.b(context) && !DeviceInfo.f();
        // True only when isFeatureTwo holds, b is false and isEnabledOnDevice is false.
        return FeatureFlags.isFeatureTwo(profile) && !b && !BottomBarUtils.isEnabledOnDevice(context);
    }

    public static boolean isTabletOrWindow(final int n) {
        // True exactly for 6, 7, 12, 14, 16 and 17; 11 stays false because isTabletType rejects it
        // first.
        return n == 17 || (isTabletType(n) && (n == 6 || n == 7 || n == 11 || n == 12 || n == 14 || n == 16 || n == 17));
    }
}
