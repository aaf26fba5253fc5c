/*
 * Holds one eagerly created shared instance, reachable through INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder4 {
    public static final SharedInstanceHolder4 INSTANCE = new SharedInstanceHolder4();
}
