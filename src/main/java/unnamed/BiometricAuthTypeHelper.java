/*
 * Reads the authentication type from a biometric prompt result through one static call.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthTypeHelper {
    public static int getAuthType(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getAuthenticationType();
    }
}
