/*
 * Holds one shared CacheParams built once from the populous config.
 */
package unnamed;

public final class CacheConstants {
	public static final CacheParams DEFAULT_PARAMS = PopulousConfig.populousConfig.newParams("", false);
}
