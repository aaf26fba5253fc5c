/*
 * Turns a group lookup result into a join notification. joinGroup always returns a new holder, and
 * only when GroupResults.extract returns non-null does it pass that same holder to the join
 * observer inside a JoinSignal. finishSession tells the same observer that the session ended.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class GroupJoinController {
    public CallbackHolder callbackHolder;

    public final EmptyHolder4 joinGroup(PermissionsGroupResult permissionsGroupResult) {
        EmptyHolder4 emptyHolder4 = new EmptyHolder4();
        if (GroupResults.extract(permissionsGroupResult) != null) {
            GroupSessionObserver groupSessionObserver = this.callbackHolder.getJoinCallback();
            JoinSignal joinSignal = new JoinSignal((byte) 1);
            joinSignal.waitHolder = emptyHolder4;
            groupSessionObserver.onGroupJoinedWithWait(joinSignal);
        }
        return emptyHolder4;
    }

    public final void finishSession() {
        this.callbackHolder.getJoinCallback().onSessionFinished();
    }
}
