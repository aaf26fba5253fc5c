/*
 * A Runnable that starts the controller reached through target.presenter.model; every link in that
 * chain must be non-null.
 */
package unnamed;

public final class StartupRunnable2 implements Runnable {
    public SwitchBinder2 target;

    @Override
    public final void run () {
        this.target.presenter.model.controller.start();
    }
}
