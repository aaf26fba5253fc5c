/*
 * Mutable holder with a single public ProviderEntry field, which starts null.
 */
package unnamed;

public final class ProviderHolder7 {
    public ProviderEntry provider;
}
