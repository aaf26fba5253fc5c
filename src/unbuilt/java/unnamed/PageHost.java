package unnamed;

/*
 * Extension of {@code ComponentHost} with header offset observers, data
 * fetching, a key-value cache and view actions. Every default implementation
 * throws a {@code NullPointerException}.
 */
public interface PageHost extends ComponentHost {

    /*
     * Registers the {@code observer} for header offset changes.
     */
    public default void addHeaderOffsetObserver(HeaderOffsetObserver observer) {
        throw null;
    }

    /*
     * Unregisters the {@code observer}.
     */
    public default void removeHeaderOffsetObserver(HeaderOffsetObserver observer) {
        throw null;
    }

    /*
     * The {@code AsyncDataFetcher} for this host.
     */
    public default AsyncDataFetcher getAsyncDataFetcher() {
        throw null;
    }

    /*
     * The {@code PersistentKeyValueCache} for this host.
     */
    public default PersistentKeyValueCache getPersistentKeyValueCache() {
        throw null;
    }

    /*
     * Processes a serialized view action.
     */
    public default void processViewAction(byte[] action, ViewActionCallback listener) {
        throw null;
    }
}
