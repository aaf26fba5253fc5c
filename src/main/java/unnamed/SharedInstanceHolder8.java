/*
 * Exposes a public static field of its own type, null until assigned.
 */
package unnamed;

public final class SharedInstanceHolder8 {
    public static SharedInstanceHolder8 instance;
}
