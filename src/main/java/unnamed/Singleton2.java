/*
 * Exposes one shared instance through INSTANCE; the class has no fields or behavior of its own.
 */
package unnamed;

public final class Singleton2 {
    public static final Singleton2 INSTANCE = new Singleton2();
}
