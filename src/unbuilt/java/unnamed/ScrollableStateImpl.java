/*
 * Runs scroll blocks through a coroutine scope, reports progress from snapshot state and consumes
 * deltas via a stored transformer.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function1;

public final class ScrollableStateImpl implements ScrollDecider {
    public Function1 deltaTransformer;
    public ScrollState3 scrollState;
    public vsh scrollScope;
    public ParcelableSnapshotMutableState isScrollInProgressState;
    public ParcelableSnapshotMutableState lastDeltaState;
    public ParcelableSnapshotMutableState scrollFlagState;

    /**
     * Wraps this instance, the input mode and the block in a SyncContinuation run by
     * CoroutineRunner.runScope.
     */
    @Override
    public final Object scroll(UserInputMode inputMode, mbb block, wk6 continuation) {
        Object result = CoroutineRunner.runScope(new SyncContinuation(this, inputMode, block, null), continuation);
        // Finishing without suspending yields UnitValue.INSTANCE, while the suspension marker
        // passes up unchanged.
        return result != vn6.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }

    @Override
    public final boolean isScrollInProgress() {
        // Backed by snapshot state, so composition readers are notified when it changes.
        return (Boolean) isScrollInProgressState.getValue();
    }

    /**
     * Returns whatever amount deltaTransformer reports for the boxed delta.
     */
    @Override
    public final float consumeScrollDelta(float delta) {
        return ((Number) deltaTransformer.invoke(delta)).floatValue();
    }
}
