/*
 * When run, calls dispatch on the owner's controller handler, so owner must be set first.
 */
package unnamed;

public final class ControllerDispatchRunnable implements Runnable {
    public ControllerOwner owner;
    public ScaleSpec task;

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.controller.handler.dispatch();
    }
}
