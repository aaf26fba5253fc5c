/*
 * Runnable that makes one of four fixed native calls for an autofill keyboard accessory bridge,
 * chosen by type. Type 0 sends selector 13 with true and type 1 sends 13 with false. Type 2 sends
 * selector 12 with true, and any other type sends 12 with false. When the bridge has no native
 * pointer, run does nothing.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.keyboard_accessory.AutofillKeyboardAccessoryViewBridge;
import org.solvitra.JniRawPtr;

public final class AutofillBridgeTask implements Runnable {
    public final byte type;
    /**
     * Must be set before run is called; only its nativePtr may be null.
     */
    public AutofillKeyboardAccessoryViewBridge bridge;

    public AutofillBridgeTask(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                JniRawPtr ptr = bridge.nativePtr;
                if (ptr != null) {
                    N.VJZ(13, NativePointers.getAddress(ptr), true);
                }
                break;
            case 1:
                ptr = bridge.nativePtr;
                if (ptr != null) {
                    N.VJZ(13, NativePointers.getAddress(ptr), false);
                }
                break;
            case 2:
                ptr = bridge.nativePtr;
                if (ptr != null) {
                    N.VJZ(12, NativePointers.getAddress(ptr), true);
                }
                break;
            default:
                ptr = bridge.nativePtr;
                if (ptr != null) {
                    N.VJZ(12, NativePointers.getAddress(ptr), false);
                }
                break;
        }
    }
}
