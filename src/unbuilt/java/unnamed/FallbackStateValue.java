/*
 * Returns the value of the holder nested in stateHolder, falling back to defaultValueProvider's
 * default when that holder or its value is null.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class FallbackStateValue implements StateHolder {
    public CoroutineScope3 stateOwner;
    public ParcelableSnapshotMutableState stateHolder;
    public ActionFlow defaultValueProvider;
    public Job policy;

    @Override
    public final Object getValue() {
        StateHolder obj = (StateHolder) stateHolder.getValue();
        if (obj != null) {
            Object v = obj.getValue();
            if (v != null) {
                return v;
            }
        }
        return defaultValueProvider.getDefaultValue();
    }
}
