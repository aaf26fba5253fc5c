/*
 * Caches one key hash, computed once when the class loads.
 */
package unnamed;

public abstract class EmptyKeyHolder {
    public static final long EMPTY_KEY_HASH = ElementsMiniTables3.INSTANCE.hash("", KeyScope.DEFAULT);
}
