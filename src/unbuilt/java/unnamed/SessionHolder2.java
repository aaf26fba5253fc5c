/*
 * Mutable holder for one SessionHandle reference, null until assigned.
 */
package unnamed;

public final class SessionHolder2 {
    public SessionHandle handle;
}
