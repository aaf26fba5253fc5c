/*
 * Converts in both directions between a biometric prompt crypto object and an identity credential
 * presentation session, so either can be passed where the other is expected.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

public abstract class CryptoObjectUtil {
    public static PresentationSession toPresentationSession(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getPresentationSession();
    }

    public static BiometricPrompt.CryptoObject toCryptoObject(PresentationSession session) {
        return new BiometricPrompt.CryptoObject(session);
    }
}
