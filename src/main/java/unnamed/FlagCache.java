/*
 * Holds a single shared Boolean slot that stays null until a caller assigns it.
 */
package unnamed;

public abstract class FlagCache {
    public static Boolean cachedBoolean = null;
}
