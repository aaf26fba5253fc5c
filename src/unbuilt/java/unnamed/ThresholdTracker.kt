/*
 * Moves a position toward the target held in velocityRef, doing all the arithmetic through the
 * fling controller's decay converter. When the remaining distance is below the threshold, it moves
 * straight there. Otherwise it moves one threshold-sized step and then animates the rest over a
 * capped duration, feeding each frame's delta to scope.moveBy. The outer loop repeats while the
 * target moves during the animation or while settleAfterDelay asks for another pass.
 */
package unnamed

internal suspend fun trackThreshold(
    scope: MoveScope,
    flingController: FlingController,
    positionState: StateHolder,
    velocityRef: LongHolder,
    targetState: StateHolder,
    threshold: Float,
    maxSpeed: Float
) {
    var resumeTracking = true
    while (resumeTracking) {
        // The flag is cleared up front so that only onFrame or settleAfterDelay can request
        // another pass.
        resumeTracking = false
        val currentState3 = (positionState.value as AnimationResult).value
        val currentState2 = flingController.decay
        val converter = currentState2.fromObject(currentState3)
        val remaining = currentState2.subtract(velocityRef.value, converter)
        val remaining2 = currentState2.toFloat(remaining)
        // With a threshold of 40, a remaining distance of 25 is covered by one direct move.
        if (remaining2 < threshold) {
            currentState2.accept(scope.moveBy(currentState2.convertDelta(remaining)))
            resumeTracking = flingController.settleAfterDelay(targetState, velocityRef, positionState, 50L)
        } else {
            // Move one threshold-sized step towards the target, then animate the rest of the way.
            val abs = currentState2.absOf(remaining)
            val scaled2 = currentState2.scale(abs, threshold)
            currentState2.accept(scope.moveBy(currentState2.convertDelta(scaled2)))
            val currentState = currentState2.add(converter, scaled2)
            // The position after the step is stored as the new animation state, so the animation
            // starts from there rather than from the old value.
            positionState.value = AnimationStateFactory.create(
                positionState.value as AnimationResult,
                currentState2.boxFloat(currentState)
            )
            val remaining3 = currentState2.subtract(velocityRef.value, currentState)
            val remaining4 = currentState2.toFloat(remaining3)
            // The duration is the remaining distance divided by maxSpeed, capped at 100; for
            // example, 300 left at speed 2 gives 150, which is cut to 100.
            val duration = MathUtils.round(remaining4 / maxSpeed)
            val duration2 = if (duration <= 100) duration else 100
            val animation = positionState.value as AnimationResult
            val target = velocityRef.value
            // Requests another pass when the target moved while the animation was running.
            val onFrame: () -> Unit = {
                if (flingController.hasTargetMoved(targetState, velocityRef)) {
                    resumeTracking = true
                }
            }
            var lastPosition = currentState
            val animationSpec = MotionEasing.TRANSITION_SPEC
            val animationSpec2 = AnimationSpecFactory.create(duration2, easing = animationSpec)
            animation.animateTo(currentState2.boxFloat(target), animationSpec2, true) {
                // Forward each animated frame as the delta from the previous one.
                val framePosition = currentState2.fromObject(value)
                currentState2.accept(
                    scope.moveBy(currentState2.convertDelta(currentState2.subtract(framePosition, lastPosition)))
                )
                lastPosition = framePosition
                onFrame()
            }
            // The wait of 50 minus the animation duration only runs when no frame saw the target
            // move; for example, an animation of 30 leaves a wait of 20.
            if (!resumeTracking) {
                resumeTracking = flingController.settleAfterDelay(
                    targetState,
                    velocityRef,
                    positionState,
                    50L - duration2
                )
            }
        }
    }
}
