/*
 * Receives a Boolean result and, only while the owner still has a bridge, records outcome 12 for
 * true or 11 for false, then passes the flag to native code through the bridge's pointer if one
 * exists.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.solvitra.JniUniquePtr;

public final class ToggleResultCallback2 implements Callback {
    public ToggleController owner;

    @Override
    public final void onResult(Object object) {
        ToggleController controller = owner;
        // A null result fails while unboxing, before any check runs.
        boolean enabled = (Boolean) object;
        if (controller.bridge != null) {
            controller.recorder.recordOutcome(enabled ? 12 : 11);
            JniUniquePtr pointer = controller.bridge.pointer;
            if (pointer != null) {
                N.VJZ(33, NativePointers.getPointer(pointer), enabled);
            }
        }
    }
}
