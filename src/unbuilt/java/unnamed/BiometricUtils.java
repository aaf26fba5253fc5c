/*
 * Static helpers: one wraps a KeyAgreement in a BiometricPrompt CryptoObject, and two ask a
 * ViewGroup to bring a rectangle on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.biometrics.BiometricPrompt;
import android.view.ViewGroup;

import javax.crypto.KeyAgreement;

public abstract class BiometricUtils {
    public static BiometricPrompt.CryptoObject toCryptoObject(KeyAgreement keyAgreement) {
        return new BiometricPrompt.CryptoObject(keyAgreement);
    }

    public static void requestRectVisible(ViewGroup viewGroup, Rect rect) {
        viewGroup.requestRectangleOnScreen(rect, false, 3);
    }

    /**
     * Differs from requestRectVisible only in passing 2 rather than 3 as the last argument.
     */
    public static void requestRectVisibleAlt(ViewGroup viewGroup, Rect rect) {
        viewGroup.requestRectangleOnScreen(rect, false, 2);
    }
}
