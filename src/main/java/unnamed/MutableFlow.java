package unnamed;

/** A state holder whose value observers read; updateState swaps it when it still holds the expected one. */
public final class MutableFlow {
    public Object state;

    public MutableFlow(Object state) {
        this.state = state;
    }

    /** A null expected value sets the new state unconditionally. */
    public final synchronized boolean updateState(Object expected, Object newState) {
        if (expected != null && !expected.equals(state)) {
            return false;
        }
        state = newState;
        return true;
    }
}
