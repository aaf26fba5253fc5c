/*
 * Groups an executor, a result sink, and primary and fallback EventBus2 transports.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public Executor executor;
    public EventBus2 primaryTransport;
    public ResultSink resultSink;
    public EventBus2 fallbackTransport;
}
