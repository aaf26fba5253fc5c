/*
 * Immutable holder grouping a collector source, a service configuration, a listener and a
 * provider, stored as given with no null checks.
 */
package unnamed;

public final class ServiceBundle7 {
    public final ArrayCollectorSource source;
    public final ServiceConfig config;
    public final ServiceListener listener;
    public final BrushInput provider;

    public ServiceBundle7(ArrayCollectorSource source, ServiceConfig config, ServiceListener listener, BrushInput provider) {
        this.source = source;
        this.config = config;
        this.listener = listener;
        this.provider = provider;
    }
}
