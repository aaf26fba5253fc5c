/*
 * Runnable whose byte mode selects the work on host, which must be assigned before run: mode 1
 * detaches the observer and unregisters the component callbacks, and every other mode updates the
 * controller's target with true and 0.
 */
package unnamed;

public final class CleanupTask2 implements Runnable {
    public ResizerHost host;
    public final byte mode;

    public CleanupTask2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        ResizerHost host = this.host;
        switch (mode) {
            case 0:
                host.controller.update(host.target, true, 0);
                break;
            case 1:
                host.controller.detach(host.observer);
                host.context.unregisterComponentCallbacks(host.componentCallbacks);
                break;
            default:
                host.controller.update(host.target, true, 0);
        }
    }
}
