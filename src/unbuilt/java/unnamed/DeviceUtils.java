/*
 * Static checks on the device's form and memory, built from Chromium's DeviceInfo,
 * DeviceFormFactor, input tracking and SysUtils.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.CommandLine;
import org.chromium.base.DeviceInfo;
import org.chromium.base.SysUtils;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class DeviceUtils {
    public static Boolean sIsLowEndDeviceCache;

    public static boolean isLargeFormFactor(Context context) {
        if (DeviceInfo.e()) {
            return true;
        }
        // Unless DeviceInfo.e() holds, a device counts as large only when the form-factor check
        // passes and both a touch device and a mouse device are present.
        if (DeviceFormFactor.b(context) && InputDeviceTracker.hasTouchDevice() && InputDeviceTracker.hasMouseDevice()) {
            return true;
        }
        return false;
    }

    public static boolean isStandardDevice() {
        // Standard means none of the three DeviceInfo checks holds.
        return (DeviceInfo.d() || DeviceInfo.h() || DeviceInfo.g()) ? false : true;
    }

    public static boolean isLowEndDevice() {
        // Computed on the first call and cached, so later calls see the same answer; the
        // disable-low-end-device-mode switch forces false even when the SysUtils value is below
        // 1572864.
        if (sIsLowEndDeviceCache == null) {
            sIsLowEndDeviceCache = Boolean.valueOf(SysUtils.a() < 1572864 && !CommandLine.d.c("disable-low-end-device-mode"));
        }
        return sIsLowEndDeviceCache.booleanValue();
    }
}
