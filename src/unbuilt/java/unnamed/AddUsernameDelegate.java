/*
 * Handles the button and dismissal events of the add-username dialog. Action 0 reads the entered
 * username and sends it across JNI to the native bridge, and every action then dismisses the
 * dialog. On dismissal the native side is told once, after which its pointer is released and
 * cleared, so any later call skips the native side.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.add_username_dialog.AddUsernameDialogBridge;
import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniRawPtr;

public final class AddUsernameDelegate implements ModelChangeListener {
    public AddUsernameDialogBridge bridge;
    public PropertyModel model;
    public ControllerHandle delegate;
    public PropertyModel usernameModel;

    @Override
    public final void onDialogAction(PropertyModel propertyModel, int i) {
        if (i == 0) {
            String username = (String) this.usernameModel.h(AddUsernameProperties.USERNAME);
            AddUsernameDialogBridge addUsernameDialogBridge = this.bridge;
            JniRawPtr jniRawPtr = addUsernameDialogBridge.a;
            if (jniRawPtr != null) {
                // The native call is skipped when the bridge pointer has already been cleared.
                N.VJO(9, NativePointers.address(jniRawPtr), username);
            }
        }
        // Action 0 dismisses with cause 1, and any other action with cause 2.
        this.delegate.dismissDialog(propertyModel, i == 0 ? 1 : 2);
    }

    @Override
    public final void onDialogDismissed(PropertyModel propertyModel, int i) {
        AddUsernameDialogBridge addUsernameDialogBridge = this.bridge;
        JniRawPtr jniRawPtr = addUsernameDialogBridge.a;
        if (jniRawPtr != null) {
            N.VJ(7, NativePointers.address(jniRawPtr));
            addUsernameDialogBridge.a.release();
            // With the pointer cleared, a repeated dismissal does nothing.
            addUsernameDialogBridge.a = null;
        }
    }
}
