/*
 * Plain holder grouping an executor, two EventBus2 clients, a backend registry and service
 * options.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceConfig2 {
    public Executor executor;
    public EventBus2 primaryClient;
    public EventBus2 fallbackClient;
    public BackendRegistry2 scheduler;
    public ServiceOptions config;
}
