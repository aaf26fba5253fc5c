/*
 * Holds a single static, mutable reference of its own type.
 */
package unnamed;

public final class Singleton3 {
    public static Singleton3 instance;
}
