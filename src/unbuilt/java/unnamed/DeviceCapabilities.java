/*
 * Lazily builds one shared set of feature switches from device state. Low-end devices keep only
 * the base switch on, with media, prefetch and animations off. Fullscreen is off when the
 * DeviceInfo check is true or the "disable-fullscreen" command line switch is present. The
 * instance is cached after the first call.
 */
package unnamed;

import org.chromium.base.CommandLine;
import org.chromium.base.DeviceInfo;
import org.chromium.base.SysUtils;

public final class DeviceCapabilities {
    public boolean baseEnabled;
    public boolean mediaEnabled;
    public boolean fullscreenEnabled;
    public boolean prefetchEnabled;
    public boolean animationsEnabled;
    public static DeviceCapabilities instance = null;

    public static DeviceCapabilities getInstance() {
        DeviceCapabilities deviceCapabilities = instance;
        if (deviceCapabilities == null) {
            DeviceCapabilities created = new DeviceCapabilities();
            boolean lowEnd = SysUtils.b();
            if (lowEnd) {
                created.baseEnabled = true;
                created.mediaEnabled = false;
                created.prefetchEnabled = false;
                created.animationsEnabled = false;
            } else {
                created.baseEnabled = true;
                created.mediaEnabled = true;
                created.prefetchEnabled = true;
                created.animationsEnabled = true;
            }
            boolean fullscreen = true;
            if (DeviceInfo.h() || CommandLine.d.c("disable-fullscreen")) {
                fullscreen = false;
            }
            created.fullscreenEnabled = fullscreen;
            // Because of the cache, later command line or device changes are not reflected.
            deviceCapabilities = instance = created;
        }
        return deviceCapabilities;
    }
}
