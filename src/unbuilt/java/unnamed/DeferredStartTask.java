/*
 * When run, if the listener is not active, marks the config's pendingHide and then calls the
 * listener's onHide.
 */
package unnamed;

public final class DeferredStartTask implements Runnable {

    public UsageStatsConfig owner;
    public ActorLifecycleListener dependency;

    @Override // java.lang.Runnable
    public final void run() {
        UsageStatsConfig config = this.owner;
        ActorLifecycleListener listener = this.dependency;
        if (!listener.isActive()) {
            config.pendingHide = true;
            listener.onHide();
        }
    }
}
