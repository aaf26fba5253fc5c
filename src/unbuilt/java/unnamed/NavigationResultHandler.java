package unnamed;

public final class NavigationResultHandler implements TabModelObserver5 {
    public ObserverHost callbackTarget;

    @Override // unnamed.TabModelObserver5
    public final void onChanged(Object obj, Object obj2) {
        ObserverHost target = this.callbackTarget;
        TabActivityComponent tabActivityComponent = (TabActivityComponent) obj;
        TabActivityComponent tabActivityComponent2 = (TabActivityComponent) obj2;
        if (tabActivityComponent2 != null) {
            // The supplier may hold null, and in that case there is nothing to detach.
            SearchEngineList searchEngineList = (CallbackRegistry) tabActivityComponent2.holderSupplier.get();
            if (searchEngineList != null) {
                searchEngineList.removeObserver(target.observer);
            }
        }
        if (tabActivityComponent != null) {
            ObservableValue holderSupplier = tabActivityComponent.holderSupplier;
            ObserverAdapter observerAdapter = new ObserverAdapter((byte) 4);
            observerAdapter.target = target;
            holderSupplier.addObserver(observerAdapter);
        }
    }
}
