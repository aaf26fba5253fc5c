/*
 * When run, passes code 147 and the delegate's field b to N.VJ, skipping the call when b is 0.
 * Both mode values take the same path. The delegate field must be assigned before run, because it
 * is read without a null check.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.password_manager.PasswordSyncControllerDelegateBridgeImpl;

public final class PasswordSyncRunnable implements Runnable {
    public final byte mode;
    public PasswordSyncControllerDelegateBridgeImpl delegate;

    public PasswordSyncRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        PasswordSyncControllerDelegateBridgeImpl delegate = this.delegate;
        byte mode = this.mode;
        if (mode != 0) {
            long nativePasswordSyncControllerDelegateBridge = delegate.b;
            // A zero value means no call is made.
            if (nativePasswordSyncControllerDelegateBridge != 0) {
                N.VJ(147, nativePasswordSyncControllerDelegateBridge);
            }
        } else {
            long nativePasswordSyncControllerDelegateBridge = delegate.b;
            if (nativePasswordSyncControllerDelegateBridge != 0) {
                N.VJ(147, nativePasswordSyncControllerDelegateBridge);
            }
        }
    }
}
