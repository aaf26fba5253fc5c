/*
 * Back-press option that passes true to its base and, on each back press, sets its owner's mode to
 * 2.
 */
package unnamed;

public final class BackPressCallback extends BaseOption {
    public final PendingActionHandler owner;

    public BackPressCallback(PendingActionHandler owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleBackPressed() {
        this.owner.setMode(2);
    }
}
