package unnamed;

/**
 * A marker type that extends LogEntry and adds no members of its own.
 */
public interface KeyedInterface extends LogEntry {}
