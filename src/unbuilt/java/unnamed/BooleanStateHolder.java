/*
 * Holds one app-wide observable snapshot state flag that starts as false.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public abstract class BooleanStateHolder {
    public static final ParcelableSnapshotMutableState booleanState = StateHolders.createMutableState(Boolean.FALSE);
}
