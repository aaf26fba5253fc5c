/*
 * Mutable holder for one Compose snapshot state reference, null until assigned.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MutableStateHolder {
    public ParcelableSnapshotMutableState state;
}
