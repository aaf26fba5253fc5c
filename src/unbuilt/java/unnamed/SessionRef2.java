/*
 * Holds a single mutable reference to a SessionController.
 */
package unnamed;

public final class SessionRef2 {
    public SessionController target;
}
