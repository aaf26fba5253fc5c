/*
 * A mutable holder giving shared access to one HoverCardController through its public field.
 */
package unnamed;

public final class HoverCardControllerHolder {
    public HoverCardController delegate;
}
