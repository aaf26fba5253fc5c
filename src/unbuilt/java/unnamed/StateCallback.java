/*
 * Result callback for a rename dialog flow, where the kind byte picks one of four handlers that
 * move the coordinator to its next step. Kinds 0 and 1 can hand off to a new kind-3 callback
 * through deliverResult. Kind 3 records the returned step and picks the next one.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import org.chromium.base.Callback;

public final class StateCallback implements Callback {
    public RenameDialogCoordinator target;
    public final byte kind;

    public StateCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        RenameDialogCoordinator renameDialogCoordinator;
        StateCallback nextCallback;
        switch (this.kind) {
            case (byte) 0:
                renameDialogCoordinator = this.target;
                // Unboxing requires a non-null result; the same holds for the Boolean and Integer
                // results below.
                boolean succeeded = (Boolean) obj;
                OnRenameCompletedCallback onRenameCompletedCallback = renameDialogCoordinator.renameState;
                if (succeeded) {
                    renameDialogCoordinator.pendingMessage = onRenameCompletedCallback.nameSource.getName();
                    // An exact match with pendingTitle gives step 2. A match that holds only when
                    // case is ignored, after the same N.OO(24, ...) call on both strings, delivers
                    // the name and continues in kind 3. Any other new name gives step 4.
                    if (TextUtils.equals(renameDialogCoordinator.pendingMessage, renameDialogCoordinator.pendingTitle)) {
                        renameDialogCoordinator.handleStep(2, 1);
                        return;
                    } else {
                        if (((String) N.OO(24, renameDialogCoordinator.pendingMessage)).equalsIgnoreCase((String) N.OO(24, renameDialogCoordinator.pendingTitle))) {
                            nextCallback = new StateCallback((byte) 3);
                            nextCallback.target = renameDialogCoordinator;
                            renameDialogCoordinator.callback.deliverResult(nextCallback, renameDialogCoordinator.pendingMessage);
                            return;
                        }
                        renameDialogCoordinator.handleStep(4, 1);
                        return;
                    }
                } else if (onRenameCompletedCallback.controllerHandle != null) {
                    onRenameCompletedCallback.controllerHandle.dismiss(onRenameCompletedCallback.token, 2);
                    return;
                } else {
                    return;
                }
            case (byte) 1:
                renameDialogCoordinator = this.target;
                if (!((Boolean) obj).booleanValue()) {
                    // A false result gives step 5 with 2; a true result delivers pendingMessage
                    // and continues in kind 3.
                    renameDialogCoordinator.handleStep(5, 2);
                    return;
                }
                ResultDelivery resultDelivery = renameDialogCoordinator.callback;
                String str = renameDialogCoordinator.pendingMessage;
                nextCallback = new StateCallback((byte) 3);
                nextCallback.target = renameDialogCoordinator;
                resultDelivery.deliverResult(nextCallback, str);
                return;
            case (byte) 2:
                renameDialogCoordinator = this.target;
                int value = (Integer) obj;
                // Only the value 7 leads to step 5; all other values are ignored.
                if (value == 7) {
                    renameDialogCoordinator.handleStep(5, value);
                }
                return;
            default:
                renameDialogCoordinator = this.target;
                Integer num = (Integer) obj;
                renameDialogCoordinator.currentStep = num;
                if (num.intValue() == 0) {
                    renameDialogCoordinator.handleStep(0, 1);
                    return;
                }
                // A nonzero step goes to 6 when lastStep is 4 and to 3 otherwise. For example,
                // result 5 with lastStep 4 calls handleStep(6, 1).
                renameDialogCoordinator.handleStep(renameDialogCoordinator.lastStep == 4 ? 6 : 3, 1);
                return;
        }
    }
}
