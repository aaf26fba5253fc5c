/*
 * Fills host.model on the first lifecycle event and then unregisters itself, so the setup runs
 * only once.
 */
package unnamed;

/** Restores the host's model store or creates a new one, then stops observing. */
public final class LifecycleStoreInitializer implements LifecycleObserver4 {
    public ObserverCallback host;

    @Override
    public final void onStateChanged(LifecycleOwner o, LifecycleEvent event) {
        ObserverCallback activity = host;

        // An existing model is kept. Otherwise the retained non-configuration binding is preferred
        // over a new ModelStore.
        if (activity.model == null) {
            EventHolder nc = (EventHolder) activity.getLastNonConfigurationInstance();

            if (nc != null) {
                activity.model = nc.binding;
            }

            if (activity.model == null) {
                activity.model = new ModelStore();
            }
        }

        // The observer is removed even when model was already set.
        activity.getLifecycle().removeObserver(this);
    }
}
