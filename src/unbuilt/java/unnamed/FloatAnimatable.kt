/*
 * Runs frames on the coroutine's frame clock until the value's magnitude drops below 0.01, then
 * runs one snapToZero frame if it is not exactly zero. A flag rejects overlapping runs, and a
 * finally block resets it along with the frame time and velocity.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable {
    lateinit var animationSpec: VectorizedSpec
    private var lastFrameTimeNanos = Long.MIN_VALUE
    private var velocityVector = FlingSpec(0f)
    private var isRunning = false;
    internal var value = 0f

    internal suspend fun runAnimateToZero(block: (Float) -> Unit, scope: Supplier2) {
        if (isRunning) {
            failIllegalState("animateToZero called while previous animation is running")
        }

        // Defaults to 1 when the context has no DurationScaleKey element.
        val frameRate = coroutineContext[DurationScaleKey]?.scaleFactor ?: 1f

        isRunning = true
        try {
            while (!(abs(value) < 0.01f)) {
                frameClock(coroutineContext).awaitFrame { animateFrame(this, frameRate, block) }
                scope.onFrame()
                // With a zero factor, the loop ends after one frame.
                if (frameRate == 0f) break
            }
            // A value that is small but not exactly zero gets one last frame.
            if (abs(value) != 0f) {
                frameClock(coroutineContext).awaitFrame { snapToZero(this, block) }
                scope.onFrame()
            }
        } finally {
            // This runs on cancellation or failure too, so a later call is not rejected as
            // overlapping.
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityVector = zeroValue
            isRunning = false
        }
    }

    companion object {
        private val zeroValue = FlingSpec(0f)
    }
}
