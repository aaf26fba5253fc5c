/*
 * Pairs a PromptState with a BiometricPrompt authentication callback.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCallbackHolder {
    public PromptState state;
    public BiometricPrompt.AuthenticationCallback callback;
}
