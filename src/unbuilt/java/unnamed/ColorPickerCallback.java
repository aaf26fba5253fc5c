/*
 * Forwards a color chosen in the picker to native code through the bridge's pointer.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.components.embedder_support.delegate.HtmlColorPickerBridge;
import org.solvitra.JniRawPtr;

public final class ColorPickerCallback implements Callback {
    public HtmlColorPickerBridge bridge;

    @Override
    public final void onResult(Object result) {
        final HtmlColorPickerBridge bridge = this.bridge;
        final int picked = (Integer) result;
        final JniRawPtr ptr = bridge.a;
        // Nothing is sent while bridge.a is null. Otherwise the Integer result and the pointer's
        // address go to N.VIJ, with 50 as the fixed first argument.
        if (ptr != null) {
            N.VIJ(50, picked, NativePointers.getAddress(ptr));
        }
    }
}
