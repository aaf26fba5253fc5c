/*
 * Implements the gate so that it unconditionally reports not allowed.
 */
package unnamed;

public final class NeverAllowed implements Gate {
    @Override
    public final boolean isAllowed() {
        return false;
    }
}
