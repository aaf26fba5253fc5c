/*
 * Supplier that reads a TransitionState according to kind: kind 0 returns the current state value,
 * kind 1 the current segment, and later kinds choose between the two again.
 */
package unnamed;

public final class StateValueSupplier implements Supplier2 {
    public final byte kind;
    public TransitionState stateHolder;

    public StateValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                return stateHolder.currentState.getValue();
            case 1:
                return stateHolder.getCurrentSegment();
            default:
                // Kind 2 returns the current state value, and kinds 3 and above return the current
                // segment.
                return kind != 2
                        ? stateHolder.getCurrentSegment() :
                        stateHolder.currentState.getValue();
        }
    }
}
