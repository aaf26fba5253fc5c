/*
 * Plain holder of five mutable references, with no behavior of its own.
 */
package unnamed;

public final class ServiceBundle {
    public SuspendCollector config;

    public PageSpanMapper transport;

    public Channel2 clock;

    public FlowProducer pool;

    public Job scheduler;
}
