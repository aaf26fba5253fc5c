/*
 * Runs one of three sheet actions on its owner, chosen by mode. Mode 0 sets acceptHandled,
 * notifies native code, marks the model ACCEPTED and posts a mode-2 runnable. Mode 1 sets
 * dismissHandled, notifies native code and hides the sheet. Any other mode hides the sheet. Modes
 * 0 and 1 are skipped once the sheet is closed or either flag is set, so at most one of them takes
 * effect.
 */
package unnamed;

import J.N;

import android.os.Handler;

import org.solvitra.JniRawPtr;

public final class DelayedStateRunnable implements Runnable {
    public AutofillChurnedUsersSheetObserver owner;
    public final byte mode;

    public DelayedStateRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        byte mode = this.mode;
        AutofillChurnedUsersSheetObserver owner = this.owner;

        if (mode != 0) {
            if (mode != 1) {
                // The delayed hide checks closed again because the sheet may have closed during
                // the wait. autoHidden marks that this hide came from this runnable.
                if (!owner.closed) {
                    owner.autoHidden = true;
                    owner.sheetController.hideContent(owner.sheetContent, true, 9);
                }
            } else if (!owner.closed && !owner.acceptHandled && !owner.dismissHandled) {
                owner.dismissHandled = true;

                // The native call is skipped when the native pointer is already null, but the
                // sheet is still hidden.
                JniRawPtr ptr = owner.nativeHolder.ptr;
                if (ptr != null) {
                    N.VJ(35, JniPtrUtil.toAddress(ptr));
                }

                owner.sheetController.hideContent(owner.sheetContent, true, 9);
            }
        } else if (!owner.closed && !owner.acceptHandled && !owner.dismissHandled) {
            owner.acceptHandled = true;

            // Same null guard as the dismiss path, using a different native call number.
            JniRawPtr ptr = owner.nativeHolder.ptr;
            if (ptr != null) {
                N.VJ(34, JniPtrUtil.toAddress(ptr));
            }

            owner.model.set(ChurnedUsersSheetProperties.ACCEPTED, true);

            // Hides the sheet one second later.
            Handler handler = owner.handler;
            Runnable delayed = new DelayedStateRunnable((byte) 2);
            ((DelayedStateRunnable) delayed).owner = owner;

            handler.postDelayed(delayed, 1000L);
        }
    }
}
