package unnamed;

public final class ViewModelDisposable implements Disposer {
    public ObserverHub holder;

    @Override
    public final void dispose() {
        ObserverHub hub = holder;
        Registration liftOn = hub.registration;
        if (liftOn != null) {
            liftOn.active = false;
        }
        hub.registration = null;
    }
}
