/*
 * Static helpers that build a biometric prompt crypto object from an operation handle and read
 * that handle back from one.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class CryptoObjectHelper {

    public static BiometricPrompt.CryptoObject newCryptoObject(long operationHandle) {
        return new BiometricPrompt.CryptoObject(operationHandle);
    }

    public static long getOperationHandle(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getOperationHandle();
    }
}
