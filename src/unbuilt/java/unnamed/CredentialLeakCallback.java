/*
 * Forwards a dialog result to native code. The Integer result chooses one of three native calls: 1
 * and 2 each have their own call, and every other value goes to the third. Each call receives the
 * address of the dialog's native pointer, and nothing is sent once that pointer is null.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.password_manager.CredentialLeakDialogBridge;
import org.solvitra.JniRawPtr;

public final class CredentialLeakCallback implements Callback {
    public CredentialLeakDialogBridge dialog;

    @Override
    public final void onResult(Object obj) {
        CredentialLeakDialogBridge credentialLeakDialogBridge = this.dialog;
        // The result must be a non-null Integer, because the cast and unboxing run before the
        // pointer check.
        int iIntValue = (Integer) obj;
        JniRawPtr nativeCredentialLeakDialogAndroid = credentialLeakDialogBridge.a;
        if (nativeCredentialLeakDialogAndroid != null) {
            if (iIntValue == 1) {
                N.VJ(141, NativePointers.addressOf(nativeCredentialLeakDialogAndroid));
            } else if (iIntValue == 2) {
                N.VJ(142, NativePointers.addressOf(nativeCredentialLeakDialogAndroid));
            } else {
                N.VJ(143, NativePointers.addressOf(nativeCredentialLeakDialogAndroid));
            }
        }
    }
}
