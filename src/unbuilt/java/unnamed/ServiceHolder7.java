package unnamed;

/**
 * A single mutable NodeConfig reference. It is null until assigned.
 */
public final class ServiceHolder7 {
    public NodeConfig service;
}
