/*
 * Builds a shared ProviderCache from PopulousConfig.populousConfig and 7 once, at class load.
 */
package unnamed;

public final class SharedRequestHolder {
    public static final ProviderCache request;

    static {
        FieldBuilder builder = PopulousConfig.populousConfig;
        ProviderCache providerCache = new ProviderCache(builder, 7);
        request = providerCache;
    }
}
