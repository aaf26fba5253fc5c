/*
 * Connects a group-join flow to a collaboration delegate and to a native session reached through
 * its stored pointer. Joining with a wait stores a wait state holding the callback on the
 * delegate. Finishing clears that state.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.collaboration.CollaborationControllerDelegateImpl;

public final class CollaborationJoinListener implements GroupSessionObserver {
    public long nativeSessionPtr;
    public CollaborationControllerDelegateImpl delegate;

    @Override
    public final void onGroupJoinedWithWait(final Callback callback) {
        CollaborationControllerDelegateImpl delegate = this.delegate;
        // The join-flow state is validated before any state changes.
        DataSharingFlowValidator.validateJoinFlowState(8);
        final CollaborationWaitState waitState = new CollaborationWaitState((byte)0);
        waitState.callback = callback;
        delegate.k = waitState;
        final long nativeSessionPtr = this.nativeSessionPtr;
        // The pointer is zeroed before the native call, so a later onSessionFinished sees 0 and
        // sends no second native call for the same session.
        this.nativeSessionPtr = 0L;
        N.VIJ(8, 0, nativeSessionPtr);
    }

    @Override
    public final void onSessionFinished() {
        this.delegate.k = null;
        final long nativeSessionPtr = this.nativeSessionPtr;
        // A pointer already consumed by onGroupJoinedWithWait, or never set, is skipped.
        if (nativeSessionPtr != 0L) {
            N.VIJ(8, 2, nativeSessionPtr);
        }
    }
}
