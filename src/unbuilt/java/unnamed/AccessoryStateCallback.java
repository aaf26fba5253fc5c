/*
 * Callback that stores each delivered AccessoryView in the c field of the bridge it holds.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.AutofillKeyboardAccessoryViewBridge;

public final class AccessoryStateCallback implements Callback {
    public AutofillKeyboardAccessoryViewBridge bridge;

    @Override
    public final void onResult(Object obj) { // stores the new value on the bridge when it changed
        AutofillKeyboardAccessoryViewBridge autofillKeyboardAccessoryViewBridge = this.bridge;
        // The cast throws ClassCastException for a result that is not an AccessoryView, and bridge
        // must be set before onResult runs.
        AccessoryView accessoryView = (AccessoryView) obj;
        if (autofillKeyboardAccessoryViewBridge.c != accessoryView) {
            autofillKeyboardAccessoryViewBridge.c = accessoryView;
        }
    }
}
