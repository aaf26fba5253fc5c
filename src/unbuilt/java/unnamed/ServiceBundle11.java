/*
 * Plain holder grouping a logger, a data store and a dispatcher.
 */
package unnamed;

public final class ServiceBundle11 {
    public ViewActionLogger client;
    public DataStore store;
    public Dispatcher dispatcher;
}
