/*
 * Holds one State reference in the mutable public field state.
 */
package unnamed;

public final class StateHolder7 {
    public State state;
}
