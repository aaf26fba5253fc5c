/*
 * Runnable that asks the owner's presenter to perform one fixed action.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public AttachmentViewHolder owner;

    @Override
    public final void run() {
        this.owner.presenter.performAction(2130774896);
    }
}
