/*
 * Holds one shared ProviderCache, built at class load from the default field builder and the
 * constant 5.
 */
package unnamed;

public final class PolicyDefaults {
    public static final ProviderCache DEFAULT;

    static {
        FieldBuilder fieldBuilder = FieldBuilderHolder.DEFAULT;
        DEFAULT = new ProviderCache(fieldBuilder, 5);
    }
}
