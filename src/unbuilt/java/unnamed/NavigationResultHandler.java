/*
 * Moves observation from one component to the next on each change: it detaches callbackTarget's
 * observer from the registry held by the old component, then registers a new adapter on the new
 * component's supplier.
 */
package unnamed;

public final class NavigationResultHandler implements TabModelObserver5 {
    public ObserverHost callbackTarget;

    @Override // unnamed.TabModelObserver5
    public final void onChanged(Object newValue, Object oldValue) {
        ObserverHost target = this.callbackTarget;
        TabActivityComponent newComponent = (TabActivityComponent) newValue;
        TabActivityComponent oldComponent = (TabActivityComponent) oldValue;
        // A null old value, as on a first change, skips the detach step.
        if (oldComponent != null) {
            // The supplier may hold null, and in that case there is nothing to detach.
            SearchEngineList searchEngineList = (CallbackRegistry) oldComponent.holderSupplier.get();
            if (searchEngineList != null) {
                searchEngineList.removeObserver(target.observer);
            }
        }
        // A null new value leaves nothing attached after the old detach.
        if (newComponent != null) {
            ObservableValue holderSupplier = newComponent.holderSupplier;
            ObserverAdapter observerAdapter = new ObserverAdapter((byte) 4);
            observerAdapter.target = target;
            // The adapter goes on the supplier itself, not on the registry the supplier holds.
            holderSupplier.addObserver(observerAdapter);
        }
    }
}
