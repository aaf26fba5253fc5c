/*
 * Both default methods throw NullPointerException, so implementers must override each method that
 * gets called.
 */
package unnamed;

import org.chromium.base.Callback;

public interface GroupCreationListener {
    default void onGroupCreatedWithWait(TokenInfoProto tokenInfoProto, Callback callback) {
        throw null;
    }

    default void onSessionFinished() {
        throw null;
    }
}
