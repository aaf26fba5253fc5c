/*
 * Passes an allowed-authenticators bitmask unchanged to a BiometricPrompt.Builder through one
 * static call, changing that builder in place.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthenticatorHelper {
    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder,
                                                int allowedAuthenticators) {
        builder.setAllowedAuthenticators(allowedAuthenticators);
    }
}
