/*
 * Runnable that calls execute() on its controller; controller must be set before run().
 */
package unnamed;

public final class ControllerRunnable implements Runnable {
    public TaskController controller;

    @Override
    public final void run() {
        this.controller.execute();
    }
}
