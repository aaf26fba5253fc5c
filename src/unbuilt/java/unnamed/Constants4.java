/*
 * Shared cache built once, from argument 1, when the class loads.
 */
package unnamed;

public abstract class Constants4 {
    public static final ProfileScopedCache SINGLE_VALUE = ProfileScopedCache.create(1);
}
