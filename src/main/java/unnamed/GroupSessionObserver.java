/*
 * Both default callbacks throw NullPointerException, so implementers must override each callback
 * they receive.
 */
package unnamed;

import org.chromium.base.Callback;

public interface GroupSessionObserver {
    default void onGroupJoinedWithWait(Callback callback) {
        throw null;
    }

    default void onSessionFinished() {
        throw null;
    }
}
