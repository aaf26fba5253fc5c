/*
 * Runnable that makes the callback visible unless the gate's startup was already requested.
 */
package unnamed;

public final class DelayedCallbackRunnable implements Runnable {

    public BrowserStartupTask2 gate;
    public NotificationSink callback;

    @Override
    public final void run() {
        if (!gate.startupRequested) {
            callback.setVisible(true);
        }
    }
}
