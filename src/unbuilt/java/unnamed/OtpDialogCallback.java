/*
 * Callback that runs with a view result for the OTP dialog state. It clears one model property to
 * null and then, if the bridge holds a native pointer, makes a native call with that pointer's
 * address.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.autofill.OtpVerificationDialogView;
import org.solvitra.JniRawPtr;

public final class OtpDialogCallback implements Callback {
    public OtpDialogState owner;

    @Override
    public final void onResult(Object result) {
        OtpDialogState state = this.owner;
        View view = (View)result;
        boolean assertionsOff = OtpVerificationDialogView.$assertionsOff;
        state.model.set(ReadAloudPropertyKeys.SECOND_KEY, null);
        JniRawPtr nativePtr = state.bridge.nativePtr;
        // A null pointer skips the native call, and the property has already been cleared either
        // way.
        if (nativePtr != null) {
            N.VJ(231, NativePointers.getAddress(nativePtr));
        }
    }
}
