/*
 * Passes the authenticator-selection dialog's events to native code through the controller's
 * bridge. On dismissal it makes a native call only if the bridge still holds a native pointer,
 * then clears that pointer. On action 0 it sends the selected option's id to native when a pointer
 * exists, fades the progress view in and the content out, and disables the button. Action 1
 * dismisses the dialog with cause 2.
 */
package unnamed;

import J.N;
import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AuthenticatorSelectionDialogBridge;
import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniRawPtr;

public final class AuthenticatorSelectionObserver implements ModelChangeListener {
    public AuthenticatorSelectionController controller;

    @Override // unnamed.ModelChangeListener
    public final void onDialogDismissed(PropertyModel propertyModel, int i) {
        AuthenticatorSelectionDialogBridge authenticatorSelectionDialogBridge = this.controller.bridge;
        JniRawPtr nativePtr = authenticatorSelectionDialogBridge.a;
        // A null pointer means native code is no longer reachable, so dismissal does nothing.
        if (nativePtr == null) {
            return;
        }
        N.VJ(227, NativePointers.address(nativePtr));
        // The pointer is cleared only after the native call has used its address.
        authenticatorSelectionDialogBridge.clearNativePtr();
    }

    @Override // unnamed.ModelChangeListener
    public final void onDialogAction(PropertyModel propertyModel, int i) {
        AuthenticatorSelectionController selectionController = this.controller;
        // Action 0 returns after handling, action 1 dismisses, and any other value is ignored.
        if (i == 0) {
            AuthenticatorSelectionDialogBridge authenticatorSelectionDialogBridge = selectionController.bridge;
            String selectedId = selectionController.selectedOption.id;
            JniRawPtr nativePtr = authenticatorSelectionDialogBridge.a;
            // The selection is sent only while a pointer exists, but the progress UI changes
            // either way.
            if (nativePtr != null) {
                N.VJO(135, NativePointers.address(nativePtr), selectedId);
            }
            // Progress fades in from transparent as the content fades out, both over 250 ms, and
            // the button is disabled.
            selectionController.progressView.setVisibility(View.VISIBLE);
            selectionController.progressView.setAlpha(0.0f);
            selectionController.progressView.animate().alpha(1.0f).setDuration(250L);
            selectionController.contentView.animate().alpha(0.0f).setDuration(250L);
            selectionController.dialogModel.set(Properties.BUTTON_DISABLED, true);
            return;
        }
        if (i == 1) {
            selectionController.dialogManager.dismissDialog(propertyModel, 2);
        }
    }
}
