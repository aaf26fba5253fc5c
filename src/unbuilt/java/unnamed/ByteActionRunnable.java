/*
 * Runs one of two actions on its owner's host, chosen by the action byte fixed at construction.
 */
package unnamed;

public final class ByteActionRunnable implements Runnable {
    public final byte action;
    public ActionOwner owner;

    public ByteActionRunnable(byte action) {
        this.action = action;
    }

    @Override
    public void run() {
        ActionOwner owner = this.owner;
        // owner must be set before run; any nonzero action refreshes, and zero shows a fixed
        // resource.
        if (this.action != 0) {
            owner.host.refresh();
        } else {
            owner.host.showResource(2130774440);
        }
    }
}
