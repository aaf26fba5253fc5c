/*
 * When run, calls setActive(false) on the controller, which must be set beforehand.
 */
package unnamed;

public final class DeferredUnlockTask implements Runnable {
    public TaskCallback controller;

    @Override
    public final void run() {
        controller.setActive(false);
    }
}
