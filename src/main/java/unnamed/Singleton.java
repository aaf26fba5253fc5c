/*
 * Stateless final class exposing one eagerly created shared instance through INSTANCE.
 */
package unnamed;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
