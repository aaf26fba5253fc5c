/*
 * Value-type event reporting a dock state change. Equality, hashing and the text form depend only
 * on dockedState.
 */
package unnamed;

public final class DockStateChangedEvent implements EditorEvent {
    public int dockedState;

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof DockStateChangedEvent && this.dockedState == ((DockStateChangedEvent)other).dockedState);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dockedState);
    }

    @Override
    public final String toString() {
        return "DockStateChanged(dockedState=" + this.dockedState + ')';
    }
}
