package unnamed;

/**
 * Single-field listener registration record.
 */
public final class ListenerHolder3 {
    /**
     * Public and mutable; it stays null until a caller assigns it.
     */
    public ServiceTriple listener;
}
