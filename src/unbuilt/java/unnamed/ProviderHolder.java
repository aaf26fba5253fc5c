package unnamed;

/**
 * Mutable holder for one ProviderSource. The field is null until it is assigned.
 */
public final class ProviderHolder {
    public ProviderSource provider;
}
