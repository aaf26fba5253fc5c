/*
 * Holds a static ProviderCache built over the default field registry with an argument of 5.
 */
package unnamed;

public final class ConfigHolder13 {
    public static final ProviderCache CONFIG;

    static {
        FieldRegistry fieldRegistry = FieldRegistries.DEFAULT;
        CONFIG = new ProviderCache(fieldRegistry, 5);
    }
}
