/*
 * Callback that deletes the owner's tab group unless the Integer result equals 2.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultRecorder implements Callback {
    public MetricsSession2 owner;

    @Override
    public final void onResult(Object result) {
        MetricsSession2 owner = this.owner;
        if (((Integer) result).intValue() != 2) {
            // The index is read from the provider when the result arrives, not when the callback
            // was created.
            int value = ((IntProvider) owner.indexProvider).getValue();
            GroupActions.deleteGroup(owner.tabModel, owner.groupId, owner.host, value, false);
        }
    }
}
