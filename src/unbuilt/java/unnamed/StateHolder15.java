/*
 * Mutable holder for a single PipeModeHandle delegate, null until assigned.
 */
package unnamed;

public final class StateHolder15 {
    public PipeModeHandle delegate;
}
