/*
 * Mutable holder for a single Session reference, with no behavior of its own.
 */
package unnamed;

public final class SessionHolder8 {
    public Session session;
}
