/*
 * ContextValue that returns the current value of its Compose snapshot state on each read. Equality
 * and hashing both go through that state object.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class DynamicValueHolder implements ContextValue {
    public ParcelableSnapshotMutableState state;

    @Override
    public final Object getValue(CompositionData compositionData) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        // This is a reference comparison, so two holders over distinct state objects with equal
        // values are unequal.
        return this.state == ((DynamicValueHolder)other).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
