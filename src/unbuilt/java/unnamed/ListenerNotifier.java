/*
 * The enabled value is read when run executes, not when the runnable is built, so later writes to
 * the field take effect.
 */
package unnamed;

/**
 * runnable -> JobServiceBridge#setVisible
 */
public final class ListenerNotifier implements Runnable {
    public JobServiceBridge listener;
    public boolean enabled;

    @Override
    public final void run() {
        listener.setVisible(enabled);
    }
}
