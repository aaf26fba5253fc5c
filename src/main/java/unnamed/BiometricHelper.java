/*
 * Static helpers that fetch the platform BiometricManager from a Context and return its raw
 * canAuthenticate status code.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public abstract class BiometricHelper {
    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    /**
     * Expects a non-null manager; getSystemService can return null when the device lacks the
     * service.
     */
    public static int canAuthenticateStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }
}
