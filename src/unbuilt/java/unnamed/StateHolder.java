/*
 * Carries a single StateStore reference in its public, mutable state field.
 */
package unnamed;

public final class StateHolder {
    public StateStore state;
}
