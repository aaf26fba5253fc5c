/*
 * Runnable that applies the controller's system UI state when run.
 */
package unnamed;

public final class SystemUiRunnable implements Runnable {
    public SystemUiController controller;

    public SystemUiRunnable() {
    }

    @Override
    public final void run() {
        this.controller.applySystemUi();
    }
}
