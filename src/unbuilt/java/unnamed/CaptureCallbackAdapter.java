/*
 * Forwards a capture result to a one-shot JNI callback and then clears the owner's capturePending
 * flag.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.JniOnceCallback;
import org.chromium.ui.resources.dynamics.CaptureResult;

public final class CaptureCallbackAdapter implements Callback<CaptureResult> {
    public Renderer2 owner;
    public JniOnceCallback delegate;

    @Override // org.chromium.base.Callback
    public void onResult(CaptureResult captureResult) {
        this.owner.getClass();
        this.delegate.onResult(captureResult);
        // Cleared only after the delegate returns; if the delegate throws, the flag stays set.
        this.owner.capturePending = false;
    }
}
