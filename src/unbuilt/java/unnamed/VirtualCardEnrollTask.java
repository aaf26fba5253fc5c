/*
 * Runs one of three actions chosen by mode. Modes 0 and 1 treat target as a ResultHolder7 and work
 * on its VirtualCardEnrollBubble, while any other mode treats target as the
 * AutofillVcnEnrollBottomSheetBridge itself. Every branch takes the bridge's JniRawPtr from field
 * a and clears the field. It then passes a branch-specific number and the pointer's address to
 * N.VJ and releases the pointer.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.autofill.vcn.AutofillVcnEnrollBottomSheetBridge;
import org.solvitra.JniRawPtr;

public final class VirtualCardEnrollTask implements Runnable {
    public Object target;
    public final byte mode;

    public VirtualCardEnrollTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        NamedKey key = FeatureRegistry.key;
        byte currentMode = mode;
        Object current = target;
        if (currentMode != 0) {
            if (currentMode != 1) {
                AutofillVcnEnrollBottomSheetBridge bridge = (AutofillVcnEnrollBottomSheetBridge) current;
                JniRawPtr ptr = bridge.a;
                if (ptr != null) {
                    // Clearing the field first means a later run finds null and skips both the
                    // call and the release.
                    bridge.a = null;
                    N.VJ(45, NativePointers.toAddress(ptr));
                    ptr.release();
                }
            } else {
                VirtualCardEnrollBubble bubble = ((ResultHolder7) current).result;
                AutofillVcnEnrollBottomSheetBridge enrollBridge = bubble.enrollBridge;
                JniRawPtr ptr = enrollBridge.a;
                if (ptr != null) {
                    enrollBridge.a = null;
                    N.VJ(44, NativePointers.toAddress(ptr));
                    ptr.release();
                }
                // loadingResult becomes 2 only when the model's key is true, as mode 0 sets it;
                // dismissBubble runs either way.
                if (bubble.bubbleModel.getBoolean(key)) {
                    bubble.loadingResult = 2;
                }
                bubble.dismissBubble();
            }
        } else {
            VirtualCardEnrollBubble bubble = ((ResultHolder7) current).result;
            AutofillVcnEnrollBottomSheetBridge enrollBridge = bubble.enrollBridge;
            JniRawPtr ptr = enrollBridge.a;
            if (ptr != null) {
                enrollBridge.a = null;
                N.VJ(43, NativePointers.toAddress(ptr));
                ptr.release();
            }
            bubble.bubbleModel.setBoolean(key, true);
            bubble.loadingResult = 1;
            HistogramRecorder.recordBoolean("Autofill.VirtualCardEnrollBubble.LoadingShown", true);
        }
    }
}
