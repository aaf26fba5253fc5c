/*
 * Retargets a transition controller and an overscroll animation state to a new value. With no
 * active pointers it runs ReleaseScopeBlock in a new coroutine scope and returns; otherwise it
 * stops running animations and resets play time and fraction. It then records the target and hands
 * the controller an offset picked from how the target compares with the current and previous
 * values.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun OverscrollReleaseAction(
    activePointerCount: Byte,
    targetScaleX: Any?,
    xState: TransitionController,
    flingAnimator: OverscrollAnimationState
) {
    if (activePointerCount == 0.toByte()) {
        coroutineScope(ReleaseScopeBlock(flingAnimator, targetScaleX, xState))
        return
    }

    val threshold = flingAnimator.targetState

    flingAnimator.endAnimations()
    flingAnimator.lastFrameTimeNanos = Long.MIN_VALUE
    flingAnimator.updateFraction(0f)

    val current = flingAnimator.currentState
    val targetOffset = when {
        // Checked before threshold.value is overwritten, so this compares against the previous
        // target; when current and threshold both match, -4 wins.
        targetScaleX == current.value -> -4f
        targetScaleX == threshold.value -> -5f
        else -> -3f
    }

    xState.updateTarget(targetScaleX)
    xState.setPlayTime(0L)
    threshold.value = targetScaleX

    flingAnimator.updateFraction(0f)
    flingAnimator.updateCurrent(targetScaleX)

    xState.resetFraction(targetOffset)

    // Only a plain snap (-3) waits for the new target to be applied.
    val isValid = targetOffset == -3f
    if (!isValid) {
        xState.finishTransition()
        return
    }
    flingAnimator.awaitTargetApplied()
    xState.finishTransition()
}
