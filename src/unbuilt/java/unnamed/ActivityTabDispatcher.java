/*
 * Forwards an event to its model as a TabEventPayload carrying a TabPersistenceObserver, but only
 * when the model is in the shared cache and is a TabObserverImpl.
 */
package unnamed;

public final class ActivityTabDispatcher implements LifecycleListener4 {
    @Override
    public final void onEvent(byr model) {
        SharedCacheHolder cache = SharedCacheHolder.getInstance();
        int index = cache.indexOf(model);
        // Models that are not in the shared cache (index -1) are ignored.
        if (index == -1) return;
        if (model instanceof TabObserverImpl) {
            TabObserverImpl observer = (TabObserverImpl) model;
            TabPersistenceObserver persistenceObserver = new TabPersistenceObserver(observer);
            persistenceObserver.tabId = index;
            persistenceObserver.persistenceStore = observer;
            TabEventPayload payload = new TabEventPayload();
            payload.model = model;
            payload.event = persistenceObserver;
            model.d(payload);
        }
    }
}
