/*
 * Holds one shared ProviderCache built from Keyers.DEFAULT and 24.
 */
package unnamed;

public final class DefaultKeyerHolder {
    public static final ProviderCache INSTANCE = new ProviderCache(Keyers.DEFAULT, 24);
}
