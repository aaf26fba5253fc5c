package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

/**
 * A fling handler that converts its amount to an offset, applies ScrollLogic's reversal,
 * dispatches it through the density provider and converts the returned offset back to a float.
 */
public final class FlingScrollAdapter implements FlingHandler {
    public ScrollLogic state;
    public DensityProvider density;

    @Override
    public final float performFling(float delta) {
        ScrollLogic scrollLogic = this.state;
        // A nonzero fling while the enabled state reads false is cancelled by throwing
        // FlingCancellationException; a zero delta always goes through.
        if (Math.abs(delta) != 0.0f && !((Boolean) ((ChunkSourceWrapper) scrollLogic.enabledState).getValue()).booleanValue()) {
            throw new FlingCancellationException();
        }
        // The value is reversed if needed before dispatch, and the dispatched result is reversed
        // if needed again before conversion back to a float.
        return scrollLogic.toFloat(scrollLogic.reverseOffsetIfNeeded(this.density.dispatch(2, scrollLogic.reverseIfNeeded(scrollLogic.toOffset(delta)))));
    }
}
