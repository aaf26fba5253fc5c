/*
 * Disposal unregisters the observer from the registry's observer list, then releases the handle in
 * the resource holder if one is set.
 */
package unnamed;

public final class LayoutDisposer implements vb8 {
    public LayoutRegistry registry;
    public ScopeHolder resource;
    public LayoutObserver observer;

    @Override
    public final void dispose() {
        this.registry.getObservers().remove(this.observer);
        LayoutHandle handle = (LayoutHandle) this.resource.value;
        if (handle != null) {
            handle.release();
        }
    }
}
