/*
 * Moves a value between two TransitionValue endpoints, driven by the fraction that scope reports
 * and animates. animateTo returns early if the target is already the end value, and reverses in
 * place if the target is the current start value. For any other target it picks a new start from
 * the current progress, resets the fraction to 0 and runs toward 1. startValue and endValue
 * persist across calls, and lastValue is cleared on every retarget.
 */
package unnamed

private class FloatTransition internal constructor(
    private val scope: AnimationResult,
    animationSpec: CompositeListener3?,
) {
    private var startValue: TransitionValue? = null
    private var endValue: TransitionValue? = null
    private var lastValue: TransitionValue? = null
    private val animationSpec: CompositeListener3? =
        animationSpec
    val progress: Float
        inline get() = scope.currentFraction().toFloat()

    suspend fun animateTo(targetValue: TransitionValue) {
        // Already at the target value, no-op
        if (endValue == targetValue) return
        // Interrupt and animate back to the start value
        if (targetValue == startValue) {
            // On reversal the old end becomes the new start, so fraction f maps to 1 - f. For
            // example, 0.3 of the way toward the old end is 0.7 of the way from it back to the old
            // start.
            val initiatedFraction = scope.currentFraction().toFloat()
            val velocity =
                scope.owner.backConverter.convert(scope.config.velocityVector).toFloat()
            startValue = endValue
            endValue = targetValue
            lastValue = null
            // The velocity is negated because the direction of travel flips while the same
            // fraction keeps running toward 1.
            scope.animate(1f - initiatedFraction)
            scope.runAnimation(
                targetFraction = 1f,
                animationSpec = animationSpec,
                initialVelocity = -velocity,
            )
            return
        }

        // Compute the new startValue based on current progress
        val current = scope.currentFraction().toFloat()
        var from =
            startValue
        var to = endValue

        // The start is chosen as follows: the end at fraction 1, the start at 0, and the nearer
        // endpoint when both are equal. Otherwise from interpolates toward to at current, for
        // example 0.25, and falls back to to interpolating toward from at 0.75. If both are null,
        // the nearer endpoint by the 0.5 midpoint is used.
        val initialValue: TransitionValue? =
            if (current == 1f) {
                to
            } else if (current == 0f) {
                from
            } else if (from == to) {
                // Start and end are the same, choose by progress
                if (current < 0.5f) {
                    from
                } else {
                    to
                }
            } else {
                val interpolated =
                    from?.interpolate(to, current)
                        ?: to?.interpolate(from, 1f - current)
                interpolated ?: if (current < 0.5f) {
                    from
                } else {
                    to
                }
            }

        // Update start and end values
        startValue = initialValue
        endValue = targetValue
        lastValue = null
        // The fraction restarts at 0 because the new start is the value already reached, so
        // progress measures only the new leg.
        scope.animate(0f)
        scope.runAnimation(
            targetFraction = 1f,
            animationSpec = animationSpec,
        )
    }

}
