/*
 * Relays group-creation and session-end events from Java to a native delegate through N.VIJOO, and
 * stores a wait state on the controller delegate. onGroupCreatedWithWait zeroes the native pointer
 * after its single native call. A later onSessionFinished therefore skips the native notification.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.collaboration.CollaborationControllerDelegateImpl;

public final class CollaborationDelegateBridge implements GroupCreationListener {
    // Fields
    public long nativePointer;
    public CollaborationControllerDelegateImpl delegate;

    @Override
    public final void onGroupCreatedWithWait(TokenInfoProto data, Callback loading) {
        CollaborationControllerDelegateImpl delegate = this.delegate;
        DataSharingFlowValidator.validateShareFlowState(4);

        // Keep the callback until the native side finishes waiting.
        CollaborationWaitState state = new CollaborationWaitState((byte) 1);
        // The loading callback stays reachable through delegate.k until onSessionFinished clears
        // that field.
        state.callback = loading;
        delegate.k = state;

        String group = data.groupId;
        String token = data.token;

        // Sends the group id and token together with the current pointer.
        N.VIJOO(1, 0, this.nativePointer, group, token);

        // The native delegate must not be notified again.
        this.nativePointer = 0L;
    }

    @Override
    public final void onSessionFinished() {
        // Drops the stored wait state, and with it the held loading callback.
        this.delegate.k = null;

        long nativePointer = this.nativePointer;
        // A pointer of zero means onGroupCreatedWithWait has already notified native, or that no
        // pointer was ever set.
        if (nativePointer != 0L) {
            N.VIJOO(1, 2, nativePointer, null, null);
        }
    }
}
