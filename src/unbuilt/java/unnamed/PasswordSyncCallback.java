/*
 * Callback that casts its result to Exception and hands it to the bridge's a method. Both mode
 * values make the same call.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.password_manager.PasswordSyncControllerDelegateBridgeImpl;

public final class PasswordSyncCallback implements Callback {
    public PasswordSyncControllerDelegateBridgeImpl bridge;
    public final byte mode;

    public PasswordSyncCallback(byte b) {
        mode = b;
    }

    @Override
    public final void onResult(Object obj) {
        PasswordSyncControllerDelegateBridgeImpl passwordSyncControllerDelegateBridgeImpl = bridge;
        byte b = mode;
        // A result that is not an Exception throws ClassCastException, while null passes through
        // the cast.
        Exception e = (Exception) obj;
        if (b != 0) {
            passwordSyncControllerDelegateBridgeImpl.a(e);
        } else {
            passwordSyncControllerDelegateBridgeImpl.a(e);
        }
    }
}
