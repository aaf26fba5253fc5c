/*
 * Click handler for the no-passkeys sheet. Action 0 simply dismisses the controller. Any other
 * action needs a passkeys bridge: it calls native code with the bridge's pointer address when that
 * pointer is set, and then dismisses.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.chrome.browser.touch_to_fill.no_passkeys.NoPasskeysBottomSheetBridge;
import org.solvitra.JniRawPtr;

/**
 * Click listener for the 'No Passkeys' bottom sheet.
 */
public final class NoPasskeysClickListener implements View.OnClickListener {
    public SheetOwner owner;
    public final byte action;

    public NoPasskeysClickListener(byte a) {
        this.action = a;
    }

    @Override
    public final void onClick(View v) {
        SheetOwner o = owner;
        if (action != 0) {
            SheetController c = o.controller;
            NoPasskeysBottomSheetBridge bridge = c.passkeysBridge;
            // With a nonzero action and no bridge, the click does nothing, and the sheet stays
            // open.
            if (bridge != null) {
                JniRawPtr ptr = bridge.b;
                if (ptr != null) {
                    N.VJ(210, NativePointers.getAddress(ptr));
                }
                c.dismiss();
            }
        } else {
            o.controller.dismiss();
        }
    }
}
