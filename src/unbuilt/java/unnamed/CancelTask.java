/*
 * On refresh, sets the target's cancelled flag before calling its cancel method.
 */
package unnamed;

public final class CancelTask implements Refreshable2 {
    public RefreshTarget target;

    @Override
    public final void refresh() {
        RefreshTarget t = this.target;
        t.cancelled = true;
        t.cancel();
    }
}
