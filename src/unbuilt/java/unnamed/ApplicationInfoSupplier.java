/*
 * Supplies the current ApplicationInfo by reading it from the DeviceInfo singleton while holding
 * its lock, then wraps it with CallStateHolder.of.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import org.chromium.base.DeviceInfo;

public final class ApplicationInfoSupplier implements Provider4
{
    public
    ApplicationInfoSupplier() {
    }

    @Override
    public final
    Object get() {
        ApplicationInfo applicationInfo;
        synchronized (DeviceInfo.e) {
            applicationInfo = DeviceInfo.a().b;
        }
        return CallStateHolder.of(applicationInfo);
    }
}
