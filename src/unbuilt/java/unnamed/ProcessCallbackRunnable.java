/*
 * Runs the fragment's pending item through its controller, and does nothing while the controller
 * is null. The item is read at run time, not when the runnable is created.
 */
package unnamed;

public final class
ProcessCallbackRunnable
implements Runnable {
    public AdaptiveToolbarFragment owner;
    @Override
    public final void run() {
        AdaptiveToolbarFragment owner = this.owner;
        final AdaptiveToolbarController controller
                = owner.controller;
        if (controller == null) {
            return;
        }

        controller.process(owner.pendingItem);
    }
}
