/*
 * Callback that acts only when the owner's visibility gate is active or its pendingCount is
 * non-zero. In that case it dismisses the owner and reports a result code chosen by kind: 4 for
 * kind 0 and 2 for any other kind. Otherwise it does nothing, and the View argument is ignored
 * either way.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class VisibilityResultCallback implements Callback<View> {
    public VisibilityOwner owner;
    public final byte kind;

    public VisibilityResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override // org.chromium.base.Callback
    public void onResult(View windowToken) {
        VisibilityOwner visibilityOwner = this.owner;
        switch (this.kind) {
            case 0:
                // Both branches test the same condition; they differ only in the code reported to
                // resultCallback.
                if (!visibilityOwner.visibilityGate.isActive() && visibilityOwner.pendingCount == 0) {
                    break;
                } else {
                    visibilityOwner.dismiss();
                    visibilityOwner.resultCallback.onResult(4);
                    break;
                }
            default:
                if (visibilityOwner.visibilityGate.isActive() || visibilityOwner.pendingCount != 0) {
                    visibilityOwner.dismiss();
                    visibilityOwner.resultCallback.onResult(2);
                    return;
                }
                return;
        }
    }
}
