/*
 * Forwards each of the four width queries to whichever ContentStyle the snapshot state holds at
 * call time. Replacing the state's value changes the answers without replacing this object.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class DelegatingMeasurePolicy implements ContentStyle {
    public ParcelableSnapshotMutableState state;

    @Override
    public final int minWidth(Density density) {
        // The state's value must be a non-null ContentStyle, or the cast or the call throws.
        return ((ContentStyle) state.getValue()).minWidth(density);
    }

    @Override
    public final int minWidthGivenHeight(Density density, TextDirection textDirection) {
        return ((ContentStyle) state.getValue()).minWidthGivenHeight(density, textDirection);
    }

    @Override
    public final int maxWidth(Density density) {
        return ((ContentStyle) state.getValue()).maxWidth(density);
    }

    @Override
    public final int maxWidthGivenHeight(Density density, TextDirection textDirection) {
        return ((ContentStyle) state.getValue()).maxWidthGivenHeight(density, textDirection);
    }
}
