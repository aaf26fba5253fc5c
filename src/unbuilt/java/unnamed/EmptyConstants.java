/*
 * Holds one shared ProfileScopedCache built with a null argument and 0.
 */
package unnamed;

/**
 * Static constants.
 */
public abstract class EmptyConstants {

    public static final ProfileScopedCache EMPTY_IMMUTABLE_MAP = new ProfileScopedCache(null, 0);

}
