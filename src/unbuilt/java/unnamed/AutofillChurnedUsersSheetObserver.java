/*
 * Reacts to bottom sheet callbacks for a payments sheet, reporting outcomes to a native bridge and
 * tearing itself down once. accepted and declined suppress the native report sent on a layout
 * change. waitingForClose delays dismissal until the sheet's content height reaches zero.
 * dismissed turns every later callback into a no-op.
 */
package unnamed;

import J.N;

import android.os.Handler;

import org.chromium.chrome.browser.autofill.payments_churned_users.AutofillPaymentsChurnedUsersBottomSheetBridge;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniRawPtr;

public final class AutofillChurnedUsersSheetObserver implements AnimationCallbacks {
    public AutofillPaymentsChurnedUsersBottomSheetBridge bridge;
    public Handler handler;
    public BottomSheetController sheetController;
    public ChurnedUsersSheetContent sheetContent;
    public boolean accepted;
    public boolean declined;
    public boolean waitingForClose;
    public boolean dismissed;
    public PropertyModel propertyModel;

    @Override
    public final void onLayoutChanged(int bottomOffset) {
        if (dismissed) {
            return;
        }

        // When the user neither accepted nor declined, native call 36 is sent; it is skipped when
        // the bridge has no native pointer.
        if (!accepted && !declined) {
            JniRawPtr jniRawPtr = this.bridge.a;
            if (jniRawPtr != null) {
                N.VJ(36, NativePointers.getAddress(jniRawPtr));
            }
        }

        // While waitingForClose is set, teardown is left to onSizeChanged, which waits for a zero
        // height.
        if (!waitingForClose) {
            dismiss();
        }
    }

    @Override
    public final void onSizeChanged(int contentHeight, int reason) {
        if (dismissed) {
            return;
        }
        // Only a zero height seen while waiting counts as the close. It then sends native call 33
        // before tearing down.
        if (waitingForClose && contentHeight == 0) {
            waitingForClose = false;
            JniRawPtr jniRawPtr = this.bridge.a;
            if (jniRawPtr != null) {
                N.VJ(33, NativePointers.getAddress(jniRawPtr));
            }
            dismiss();
        }
    }

    public final void dismiss() {
        BottomSheetController bottomSheetController = this.sheetController;
        // The dismissed guard makes repeated calls from either callback run teardown just once.
        if (!dismissed) {
            dismissed = true;
            waitingForClose = false;
            // Passing a null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            bottomSheetController.j(this);
            bottomSheetController.i(this.sheetContent, false, 0);
        }
    }
}
