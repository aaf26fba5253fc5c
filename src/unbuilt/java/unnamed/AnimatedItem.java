/*
 * Holds one animated element's spec, target value, duration and timing window, with Compose
 * snapshot state for its current value and its visibility. fadeOut hides the element and then
 * calls the completion supplier.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimatedItem {
    public final AnimationSpec key;
    public final Object value;
    public final long duration;
    public final Supplier2 controller;
    public final ParcelableSnapshotMutableState sizeState;
    public AnimationEasing easing;
    public long startTime;
    public long endTime;
    public final ParcelableSnapshotMutableState visibleState;

    public AnimatedItem(Object initialValue, AnimationSpec animationSpec, AnimationEasing animationEasing, long startTime, Object targetValue, long duration, Supplier2 onFinished) {
        this.key = animationSpec;
        this.value = targetValue;
        this.duration = duration;
        this.controller = onFinished;
        sizeState = StateHolders.createMutableState(initialValue);
        easing = AnimationEasings.copy(animationEasing);
        this.startTime = startTime;
        // endTime starts at Long.MIN_VALUE, below any real time value, until something assigns it.
        endTime = Long.MIN_VALUE;
        // Every item starts visible.
        visibleState = StateHolders.createMutableState(Boolean.TRUE);
    }

    public final void fadeOut() {
        // Visibility is set to false before the callback runs, so the callback already sees the
        // item hidden.
        visibleState.setValue(Boolean.FALSE);
        controller.invoke();
    }
}
