/*
 * Disposes by marking the hub's current registration inactive, if there is one, and then detaching
 * it from the hub.
 */
package unnamed;

public final class ViewModelDisposable implements Disposer {
    public ObserverHub holder;

    @Override
    public final void dispose() {
        ObserverHub hub = holder;
        Registration registration = hub.registration;
        if (registration != null) {
            registration.active = false;
        }
        hub.registration = null;
    }
}
