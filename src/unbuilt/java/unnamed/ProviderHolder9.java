package unnamed;

/**
 * Lightweight container holding a single field reference.
 */
public final class ProviderHolder9 {
    /**
     * Public and mutable; it stays null until a caller assigns it.
     */
    public EventHandler6 provider;
}
