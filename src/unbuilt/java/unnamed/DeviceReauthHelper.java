/*
 * Turns the result of a biometric check and the keyguard state into an integer capability code,
 * and forwards metric values to a native call through the authenticator bridge.
 */
package unnamed;

import J.N;

import android.app.KeyguardManager;

import androidx.fragment.app.FragmentActivity;

import org.chromium.chrome.browser.device_reauth.DeviceAuthenticatorBridge;

public final class DeviceReauthHelper {
    public FragmentActivity activity;
    public DeviceAuthenticatorBridge authenticator;
    public PendingRequest pendingRequest;

    public static int getAuthenticatorCapabilities() {
        int iCanAuthenticate2 = BiometricAuthChecker.create(AppContextHolder.context).canAuthenticate2();
        if (iCanAuthenticate2 != 0) {
            // A non-zero check result maps straight to a code: 1 gives 4, 11 gives 5, 12 gives 3,
            // 15 gives 6, and any other non-zero value gives 0.
            if (iCanAuthenticate2 == 1) {
                return 4;
            }
            if (iCanAuthenticate2 == 11) {
                return 5;
            }
            if (iCanAuthenticate2 == 12) {
                return 3;
            }
            return iCanAuthenticate2 != 15 ? 0 : 6;
        }
        // Only a zero result reaches this step. A secure device gives 1, while a missing
        // KeyguardManager or an insecure device gives 2.
        KeyguardManager keyguardManager = (KeyguardManager) AppContextHolder.context.getSystemService("keyguard");
        if (keyguardManager != null && keyguardManager.isDeviceSecure()) {
            return 1;
        }
        return 2;
    }

    public final void recordMetric(int i) {
        // Nothing is sent while the authenticator's a field is zero. Otherwise 12, the metric
        // value and that field go to N.VIJ.
        long j = this.authenticator.a;
        if (j != 0) {
            N.VIJ(12, i, j);
        }
    }
}
