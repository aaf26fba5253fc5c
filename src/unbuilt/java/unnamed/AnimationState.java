/*
 * Scroll state kept in Compose snapshot state: integer value, maxValue, pending and offset slots,
 * plus a scrolling flag and a mutator lock. Scrolling itself is delegated to a ScrollableStateImpl
 * built around a ScrollDeltaConsumer that points back at this object. The canScroll flags are
 * derived states computed by ScrollBoundCheck instances, built with byte 0 for the backward flag
 * and 1 for the forward flag. The constructor sets each helper's back reference before handing it
 * to its factory, so every helper already sees this object when it is created.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimationState
implements ScrollableController {
    /**
     * One saver, built from StateSaveFunction and StateRestoreFunction, is created once and shared
     * by all instances.
     */
    public static final StateSaver DEFAULT_SAVER = StateSavers.create(new StateSaveFunction(), new StateRestoreFunction());
    public float accumulator;
    public final ParcelableSnapshotMutableIntState pending;
    public final ParcelableSnapshotMutableIntState offset;
    public final ScrollableStateImpl flingState;
    public final ParcelableSnapshotMutableState isScrolling;
    public final MutatorLock mutex;
    public final ParcelableSnapshotMutableIntState value;
    public final ParcelableSnapshotMutableIntState maxValue;
    public final DerivedValue canScrollForward;
    public final DerivedValue canScrollBackward;

    public AnimationState(int i) {
        this.value = new ParcelableSnapshotMutableIntState(i);
        this.pending = new ParcelableSnapshotMutableIntState(0);
        this.offset = new ParcelableSnapshotMutableIntState(0);
        this.isScrolling = MutableStates.mutableStateOf(Boolean.FALSE);
        this.mutex = MutatorLocks.create();
        this.maxValue = new ParcelableSnapshotMutableIntState(Integer.MAX_VALUE);
        ScrollDeltaConsumer deltaConsumer = new ScrollDeltaConsumer();
        // The consumer gets its back reference before ScrollableStates.create receives it, so it
        // never holds a null state.
        deltaConsumer.state = this;
        this.flingState = ScrollableStates.create(deltaConsumer);
        ScrollBoundCheck backwardCheck = new ScrollBoundCheck((byte) 0);
        backwardCheck.state = this;
        this.canScrollBackward = DerivedStates.derivedOf(backwardCheck);
        ScrollBoundCheck forwardCheck = new ScrollBoundCheck((byte) 1);
        forwardCheck.state = this;
        this.canScrollForward = DerivedStates.derivedOf(forwardCheck);
    }

    @Override
    public final Object scroll(ScrollPriority priority, TwoArgFunction block, SuspendContinuation continuation) {
        Object object = this.flingState.scroll(priority, block, continuation);
        // Coroutine convention: the SUSPENDED marker must pass through unchanged so that the
        // caller suspends. Any completed result is reported as UnitResult.INSTANCE, which discards
        // whatever flingState returned.
        if (object != CoroutineState.SUSPENDED) {
            object = UnitResult.INSTANCE;
        }
        return object;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.flingState.isScrollInProgress();
    }

    @Override
    public final boolean canScrollForward() {
        // The derived value is cast to Boolean and unboxed, so a null value would throw
        // NullPointerException.
        return (Boolean)this.canScrollForward.getValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean)this.canScrollBackward.getValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.flingState.dispatchRawDelta(f);
    }
}
