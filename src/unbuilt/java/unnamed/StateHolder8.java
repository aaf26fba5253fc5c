/*
 * Plain holder pairing a FlowEmitter owner with snapshot integer index state.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class StateHolder8 {
    public FlowEmitter owner;
    public ParcelableSnapshotMutableIntState indexState;
}
