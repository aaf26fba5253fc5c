/*
 * One listener type whose state byte picks its behavior. State 0 runs the coordinator's start
 * action on start, and on end clears enterAnimator and notifies every observer. State 1 resets the
 * coordinator state to 0 on end. Any other value, on end, either hands finishCallback a deferred
 * action (when deferFinish yields true) or finishes at once, then clears exitAnimator.
 */
package unnamed;

import android.animation.Animator;

import java.util.HashSet;
import java.util.Objects;

public final class AnimatorStateListener extends AnimatorListenerBase {
    public final byte state;
    public final AnimationCoordinator owner;

    public AnimatorStateListener(AnimationCoordinator coordinator, byte state) {
        this.state = state;
        // Every branch does the same thing: the coordinator must be non-null whatever the state.
        switch (state) {
            case 1:
                Objects.requireNonNull(coordinator);
                this.owner = coordinator;
                return;
            case 2:
                Objects.requireNonNull(coordinator);
                this.owner = coordinator;
                return;
            default:
                Objects.requireNonNull(coordinator);
                this.owner = coordinator;
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.state) {
            case 0:
                AnimationCoordinator coordinator = this.owner;
                coordinator.enterAnimator = null;
                for (AnimationObserver observer : (HashSet<AnimationObserver>) coordinator.observers) {
                    observer.onAnimationFinished();
                }
                return;
            case 1:
                this.owner.updateState(0);
                return;
            default:
                AnimationCoordinator coordinator2 = this.owner;
                // The supplier is checked at end time, so the choice between deferring and
                // finishing at once reflects the coordinator's current condition.
                if ((Boolean) ((ValueSupplier) coordinator2.deferFinish).get()) {
                    FinishCallback callback = (FinishCallback) coordinator2.finishCallback;
                    DeferredAction action = new DeferredAction((byte) 1);
                    // Points the deferred action back at this listener.
                    action.source = this;
                    callback.onResult(action);
                } else {
                    coordinator2.finish(true);
                }
                // Cleared on both paths, even while the finish is still deferred.
                coordinator2.exitAnimator = null;
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.state) {
            case 0:
                this.owner.startAction.run();
                return;
            default:
                return;
        }
    }
}
