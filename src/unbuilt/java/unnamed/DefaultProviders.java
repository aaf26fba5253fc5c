/*
 * Holds one shared default provider, created when this class is first loaded.
 */
package unnamed;

public abstract class DefaultProviders {
    public static final DefaultProviderImpl DEFAULT_PROVIDER = new DefaultProviderImpl();
}
