/*
 * Refreshable whose refresh first unregisters itself from its registry and then releases its
 * handle.
 */
package unnamed;

public final class CallbackRegistration implements Refreshable2 {
    @Override
    public final void refresh() {
        ((LifecycleDispatcher) this.registry).unregister(this);
        this.handle.release();
    }

    public ObserverRegistrar registry;
    public RegistrationHandle handle;
}
