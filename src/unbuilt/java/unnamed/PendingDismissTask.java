/*
 * Runs a deferred check on its DismissController. When a target is pending, state 5 dismisses it.
 * Otherwise, a target accepted by isFeatureTwo clears the state and triggers a refresh.
 */
package unnamed;

public final class PendingDismissTask implements PendingAction {

    public DismissController owner;

    @Override
    public void run() {
        DismissController owner = this.owner;
        if (owner.pendingTarget == null) {
            return;
        }
        // The null check stops the comparison with 5 from unboxing a null state.
        if (owner.pendingState != null && owner.pendingState == 5) {
            owner.dismiss(owner.pendingTarget);
        } else if (DismissChecks.isFeatureTwo(owner.pendingTarget)) {
            owner.pendingState = null;
            owner.refresh();
        }
    }

}
