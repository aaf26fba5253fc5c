/*
 * Supplies one of four values derived from a FlingScaleInfo anchored state, chosen by mode: a
 * target value, the progress fraction between the start and current anchors, the anchor map, or a
 * pair of anchors and current value. State is read again on each call.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SwipeableValueProvider implements Supplier2 {
    public final byte mode;
    public FlingScaleInfo state;

    public SwipeableValueProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object getValue() {
        float fraction;
        byte b = this.mode;
        FlingScaleInfo state = this.state;
        switch (b) {
            // Mode 0: a non-null overrideValue wins; otherwise the settled value is used unless
            // the offset is a number that differs from the settled anchor's position, in which
            // case the anchor closest to the offset is taken, falling back to settled if none is
            // found.
            case 0: {
                Object invoke = state.overrideValue.getValue();
                if (invoke == null) {
                    float offset = state.offsetState.read();
                    ParcelableSnapshotMutableState settled = state.settledState;
                    if (!Float.isNaN(offset)) {
                        float settledPosition = state.getAnchors().positionOf(settled.getValue());
                        if (!Float.isNaN(settledPosition) && offset != settledPosition) {
                            invoke = state.getAnchors().closestAnchor(offset);
                            if (invoke == null) {
                                invoke = settled.getValue();
                            }
                        } else {
                            invoke = settled.getValue();
                        }
                    } else {
                        invoke = settled.getValue();
                    }
                }
                return invoke;
            }
            // Mode 1: fraction = (offset - startPos) / (currentPos - startPos), snapped to 0 below
            // 1e-6 and to 1 above 0.999999; with start at 0 and current at 200, offset 50 gives
            // 0.25 and offset -10 gives -0.05, snapped to 0.
            case 1:
                Object obj = state.startState.getValue();
                float position = state.getAnchors().positionOf(obj);
                float position2 = state.getAnchors().positionOf(state.currentState.getValue()) - position;
                if (Math.abs(position2) > 1.0E-6f && !Float.isNaN(position2)) {
                    fraction = (state.getOffset() - position) / position2;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    // When the two anchors lie within 1e-6 of each other or either position is
                    // NaN, the fraction is 1, which avoids dividing by zero.
                    fraction = 1.0f;
                }
                return Float.valueOf(fraction);
            case 2:
                return state.getAnchors();
            // Modes other than 0, 1 and 2 return a new Pair3 of the anchor map and the current
            // value.
            default:
                AnchorMap anchors = state.getAnchors();
                Object current = state.currentState.getValue();
                return new Pair3(anchors, current);
        }
    }
}
