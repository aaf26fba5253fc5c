/*
 * Restore state 1 calls maybeShowReauth, and lifecycle state 2 calls dismissActiveDialog with
 * argument 14. All other states are ignored.
 */
package unnamed;

/** Forwards state changes to the {@link ReauthController}. */
public final class TabRestoreListener implements StateListener6 {

    public ReauthController target;

    @Override
    public final void onRestoreStateChanged(int state) {
        if (state == 1) {
            this.target.maybeShowReauth();
        }
    }

    @Override
    public final void onLifecycleStateChanged(int state) {
        if (state == 2) {
            this.target.dismissActiveDialog(14);
        }
    }
}
