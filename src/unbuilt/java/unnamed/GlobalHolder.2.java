/*
 * Holds one static ProfileScopedCache slot and nothing else.
 */
package unnamed;

public abstract class GlobalHolder {
    public static ProfileScopedCache instance;
}
