/*
 * Adapts a ParcelableSnapshotMutableState as a StateRecordBase, matching policies by identity.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SnapshotStateHolder extends StateRecordBase {
    public SnapshotPolicy policy;
    public ParcelableSnapshotMutableState state;

    @Override // unnamed.StateRecordBase
    public final boolean matchesPolicy(SnapshotPolicy other) {
        return other == this.policy;
    }

    @Override // unnamed.StateRecordBase
    public final Object readValue() {
        SnapshotPolicy instance = SharedConstants2.instance;
        SnapshotPolicy current = Snapshots.current;
        Object fallback = null;
        // Reads are allowed only while Snapshots.current is the shared instance; otherwise the
        // check fails and throws.
        if (current != instance) {
            Checks2.fail("Check failed.");
            throw null;
        }
        Object value = this.state.getValue();
        // fallback is null, so a null state value is returned as null.
        return value != null ? value : fallback;
    }

    @Override // unnamed.StateRecordBase
    public final void writeValue(Object obj) {
        // Writes skip the snapshot check that reads perform.
        this.state.setValue(obj);
    }
}
