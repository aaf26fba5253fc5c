/*
 * Settles one pending tab-group response at most once. While isPending is true, finishWithResult
 * runs the action, reports the result code and group id to the callback, dismisses the group's
 * primary view and clears the state.
 */
package unnamed;

import java.util.Objects;

import org.chromium.base.Callback;
import org.chromium.components.visited_url_ranking.url_grouping.UserResponseMetadata;

public final class PendingResponse {
    public Integer groupId;
    public Callback responseCallback;
    public ServiceBundle4 pendingGroup;
    public boolean isPending;

    public final void onDismiss() {
        ServiceBundle4 group = this.pendingGroup;
        Objects.requireNonNull(group);
        PendingResponseAction action = new PendingResponseAction((byte) 2);
        action.group = group;
        // A dismissal reports result code 4.
        finishWithResult(4, action);
    }

    public final void finishWithResult(int resultCode, Runnable action) {
        if (isPending) {
            // The flag is cleared before the action runs, so a nested call made from the action or
            // the callback is ignored.
            isPending = false;
            action.run();
            responseCallback.onResult(new UserResponseMetadata(groupId, resultCode));
            pendingGroup.primary.dismiss();
            groupId = null;
            responseCallback = null;
            isPending = false;
        }
    }
}
