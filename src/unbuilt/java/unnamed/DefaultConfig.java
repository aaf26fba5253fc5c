/*
 * Holds one shared ProviderCache built from FieldBuilders.DEFAULT and 10 at class initialization.
 */
package unnamed;

public final class DefaultConfig {
    public static final ProviderCache config;

    static {
        FieldBuilder fieldBuilder = FieldBuilders.DEFAULT;
        config = new ProviderCache(fieldBuilder, 10);
    }
}
