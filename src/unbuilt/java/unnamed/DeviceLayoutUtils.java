/*
 * Decides whether the tablet layout applies. A feature flag chosen by DeviceInfo.e() gates it, and
 * then the device form factor is checked against a context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.DeviceInfo;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class DeviceLayoutUtils {
    /**
     * Reads the alternate flag when DeviceInfo.e() holds and the default flag otherwise.
     */
    public static boolean useTabletLayout() {
        return DeviceInfo.e() ? FeatureFlags17.alternateDeviceFlag.isEnabled() : FeatureFlags17.defaultDeviceFlag.isEnabled();
    }

    public static boolean isLargeScreen() {
        if (!useTabletLayout()) {
            return false;
        }
        // When DeviceInfo.e() holds, a passing flag is enough and no form-factor check runs.
        if (DeviceInfo.e()) {
            return true;
        }
        // Prefers ApplicationStatus.d and otherwise falls back to the stored app context. When
        // DeviceInfo.d() holds, it builds a configuration context whose density comes from the
        // display's real metrics, so DeviceFormFactor.b sees that density instead of the app
        // context's current one.
        Context context = ApplicationStatus.d;
        if (context == null) {
            context = AppContextHolder.context;
            if (DeviceInfo.d()) {
                Configuration configuration = new Configuration();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
                DisplayUtil.applyDensity(context, displayMetrics, DisplayUtil.getTargetDensity(context, displayMetrics.densityDpi), configuration);
                context = context.createConfigurationContext(configuration);
            }
        }
        return DeviceFormFactor.b(context);
    }
}
