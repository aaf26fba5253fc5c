/*
 * Window listener whose reset clears the controller's pending-reauth flag.
 */
package unnamed;

public final class DetachHandler implements WindowListener {
    public ReauthController model;

    @Override
    public final void reset() {
        model.isReauthPending = false;
    }
}
