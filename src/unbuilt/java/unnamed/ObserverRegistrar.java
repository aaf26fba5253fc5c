package unnamed;

/**
 * Contract for registering and unregistering ActionTarget observers.
 */
public interface ObserverRegistrar {
    void register(ActionTarget target);

    void unregister(ActionTarget target);
}
