package unnamed;

/**
 * Listener notified when a {@link HidDeviceAdapter} starts or stops.
 */
public interface HidLifecycleListener {
    /**
     * Called with the adapter that started; onStop gets the stopped one.
     */
    void onStart(HidDeviceAdapter adapter);
    void onStop(HidDeviceAdapter adapter);
}
