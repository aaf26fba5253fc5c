/*
 * Converts between an IdentityCredential and a BiometricPrompt.CryptoObject so the credential can
 * be carried with a biometric prompt: wrapCredential builds the wrapper and unwrapCredential reads
 * it back.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

/**
 * Wraps and unwraps {@link IdentityCredential} in a {@link BiometricPrompt.CryptoObject}.
 */
public abstract class BiometricCryptoUtil {
    public static BiometricPrompt.CryptoObject wrapCredential(IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }

    public static IdentityCredential unwrapCredential(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}
