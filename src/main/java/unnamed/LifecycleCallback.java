package unnamed;

/** Told to refresh the accounts' state when the device's accounts may have changed. */
public interface LifecycleCallback {
    void refreshState();
}
