package unnamed;

/** Listener for keyed entries being added and removed. */
public interface KeyedEventListener {
    /**
     * Called when an entry is added.
     *
     * @param key The key of the entry
     * @param imageEvent The event for the entry
     */
    void onEntryAdded(String key, ImageEvent imageEvent);

    /**
     * Called when an entry is removed.
     *
     * @param key The key of the entry
     * @param imageEvent The event for the entry
     */
    void onEntryRemoved(String key, ImageEvent imageEvent);
}
