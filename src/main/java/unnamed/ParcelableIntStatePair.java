/*
 * Holds two Compose parcelable int states side by side and has no behavior of its own.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ParcelableIntStatePair {
    public ParcelableSnapshotMutableIntState firstValue;
    public ParcelableSnapshotMutableIntState secondValue;
}
