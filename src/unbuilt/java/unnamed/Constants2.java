/*
 * Holds one shared ProfileScopedCache that is built with null and 0 when the class loads.
 */
package unnamed;

public final class Constants2
{
    public static final ProfileScopedCache DEFAULT_CACHE;
    
    static {
        DEFAULT_CACHE = new ProfileScopedCache(null, 0);
    }
}
