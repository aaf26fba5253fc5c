/*
 * Reports whether the device is protected by a secure lock, asking the keyguard system service
 * through the shared application context.
 */
package unnamed;

import android.app.KeyguardManager;

public abstract class DeviceSecurity {
    public static boolean isDeviceSecured() {
        return ((KeyguardManager) AppContextHolder.context.getSystemService("keyguard")).isDeviceSecure();
    }
}
