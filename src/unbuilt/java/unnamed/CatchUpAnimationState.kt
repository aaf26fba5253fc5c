/*
 * Holds the targets, timing, pivot and size values for a scroll animation, five lazily resolved
 * animation handles, and a phase kept in snapshot state. snapToTargets snaps each handle to the
 * stored values and copies pivot and size from scrollState. When the phase is
 * MutatingPendingCatchUp it then runs a catch-up block with the same values. All lateinit fields
 * must be set before snapToTargets runs.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState

class CatchUpAnimationState {
    lateinit var stateHolder: ParcelableSnapshotMutableState<ScrollPhase>
    lateinit var scope: TransitionScope
    lateinit var scrollState: ScrollState4
    var offsetX: Long = 0L
    var offsetY: Long = 0L
    var velocityX: Float = 0f
    var velocityY: Float = 0f
    var minX: Long = 0L
    var minY: Long = 0L
    var targetX: Float = 0f
    var targetY: Float = 0f
    var startTime: Long = 0L
    var endTime: Long = 0L
    var duration: Long = 0L
    var pivotX: Float = 0f
    var pivotY: Float = 0f
    var sizeWidth: Long = 0L
    var sizeHeight: Long = 0L
    lateinit var xAnimation: LazyValue
    lateinit var yAnimation: LazyValue
    lateinit var scaleAnimation: LazyValue
    lateinit var alphaAnimation: LazyValue
    lateinit var rotationAnimation: LazyValue
    lateinit var tracker: FlingVelocityTracker
    var lastFrame: Long = 0L
    lateinit var flingSpec: FlingSpec
    var gestureTracker: GestureTracker? = null

    val mode: ScrollPhase
        get() = stateHolder.value

    val isHandoff: Boolean
        get() = mode == ScrollPhase.Handoff

    val isMutating: Boolean
        get() = when (mode) {
            ScrollPhase.MutatingPendingCatchUp,
            ScrollPhase.MutatingCatchingUp,
            ScrollPhase.Mutating -> true

            else -> false
        }

    // Snaps every animation to its current target, then runs the catch-up if one is pending.
    suspend fun snapToTargets() {

        // Targets are copied into locals first, so the handles and the catch-up block get the same
        // values even if the fields change while this suspends.
        val source = scrollState

        val newX = targetX
        val newY = targetY
        val newBounds = startTime
        val newMinX = endTime
        val newMinY = duration

        this.pivotX = source.xState.floatValue()
        this.pivotY = source.yState.floatValue()

        // An inactive source gives a width built from endTime with alpha 0 instead of reading
        // colorState.
        this.sizeWidth =
            if (source.isActive()) (source.colorState.value as ColorValue).value
            else ColorValue.withAlpha(newMinX, 0f)

        this.sizeHeight = (source.sizeState.value as SizeValue).value

        (xAnimation.value as AnimationHandle).snapTo(newX)
        (yAnimation.value as AnimationHandle).snapTo(newY)
        (scaleAnimation.value as AnimationHandle).snapTo(ColorToLong.of(newBounds))
        (alphaAnimation.value as AnimationHandle).snapTo(ColorValue.of(newMinX))
        (rotationAnimation.value as AnimationHandle).snapTo(SizeValue.of(newMinY))

        // Any phase other than a pending catch-up ends the call after snapping.
        if (mode != ScrollPhase.MutatingPendingCatchUp) {
            return
        }

        // The phase changes before suspending, so a second call made meanwhile fails the check
        // above and starts no second catch-up, while isMutating stays true.
        this.stateHolder.value = ScrollPhase.MutatingCatchingUp

        CoroutineRunner.coroutineScope(
            CatchUpBlock(
                newX,
                this,
                newY,
                newBounds,
                newMinX,
                newMinY,
                null
            )
        )

        // The phase moves to Mutating only if nothing else changed it during the block; a phase
        // set meanwhile, such as Handoff, is kept.
        if (mode == ScrollPhase.MutatingCatchingUp) {
            stateHolder.value = ScrollPhase.Mutating
        }
    }
}
