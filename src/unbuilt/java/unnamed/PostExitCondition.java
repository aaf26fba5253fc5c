/*
 * Supplies true only when the transition's target and current state both equal PostExit and the
 * predicate also accepts the pair of target and current values.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PostExitCondition implements Supplier2 {
    public ChainedBuffer state;
    public PairPredicate predicate;

    @Override
    public final Object get() {
        TransitionState transitionState = this.state;
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = transitionState.currentState;
        PairPredicate pairPredicate = this.predicate;
        TransitionTargetHolder transitionTarget = transitionState.transitionTarget;
        // Because && short-circuits, the predicate runs only once both states are already
        // PostExit.
        return Boolean.valueOf(transitionTarget.value() == RequestInfo2.PostExit && parcelableSnapshotMutableState.getValue() == RequestInfo2.PostExit && ((Boolean) pairPredicate.test(transitionTarget.value(), parcelableSnapshotMutableState.getValue())).booleanValue());
    }
}
