/*
 * A mutable holder for one ProviderSource reference, with no behavior of its own.
 */
package unnamed;

public final class ProviderHolder5 {
    public ProviderSource provider;
}
