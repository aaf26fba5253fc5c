/*
 * When run, the task calls getMaxAttempts on the host and discards the result; the superclass
 * receives false.
 */
package unnamed;

public final class
DeferredRunnableTask
extends BaseOption {
    public final ViewLifecycleListener host;
    public DeferredRunnableTask(ViewLifecycleListener host) {
        super(false);
        this.host = host;
    }
    @Override
    public final void run() {
        host.getMaxAttempts();
    }
}
