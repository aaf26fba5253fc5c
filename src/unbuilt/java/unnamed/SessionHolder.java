/*
 * Holds one mutable SessionData reference, null until assigned.
 */
package unnamed;

public final class SessionHolder {
    public SessionData session;
}
