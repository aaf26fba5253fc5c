/*
 * Runs a 6000-length stretch phase that writes play time into spinProgress, turns that time into
 * start and end angles, then resets the spin state. A settle tween from 0 to 1 follows, and its
 * duration shrinks as the end angle nears a full turn.
 */
package unnamed

import kotlin.math.roundToInt

internal class SpinAnimation(private val owner: SpinOwner) {
    suspend fun spin() {
        animateStretch(
            AnimationStateFactory.create(30, 0f, 0f),
            6000,
            { value: Float -> owner.spinProgress = value },
            { owner.spinner.snapTo(1 / 30f) },
        )
        val angle = SpinVectors.angle
        val origin = SpinVectors.origin
        // Play times are kept in milliseconds; the springs expect nanoseconds.
        owner.startAngle =
            owner.angleSpring.valueAtNanos(owner.spinProgress.roundToInt() * 1_000_000L, angle, angle, origin).value
        val spinProgress = owner.spinProgress
        // The linear term adds three turns over 6000 ms: at 3000 ms it gives 540, and with a zero
        // sweep the sum 630 wraps to 270.
        var endAngle =
            (
                1080f * spinProgress / 6000f +
                    owner.sweepSpring.valueAtNanos(
                        spinProgress.roundToInt() * 1_000_000L,
                        origin,
                        SpinVectors.sweepTarget,
                        origin,
                    ).value +
                    90f
            ) % 360f
        // A wrap to exactly 0 counts as a full turn, which gives the shortest settle (fraction 0,
        // 300 ms) instead of the longest.
        if (endAngle == 0f) {
            endAngle = 360f
        }
        owner.endAngle = endAngle
        // State is cleared here because the tween below reuses spinProgress as a 0..1 fraction
        // rather than milliseconds.
        owner.paused = false
        owner.spinProgress = 0f
        owner.velocity = 0f
        owner.spinner.reset()

        // For an end angle of 270 the fraction is 0.25, so the tween lasts lerp(300, 600, 0.25) =
        // 375 ms.
        animatableOf(0f).animateTo(
            1f,
            AnimationSpecFactory2.tween(
                durationMillis =
                    FloatMath.lerp(
                        start = 300f,
                        stop = 600f,
                        fraction = (360f - endAngle) / 360f,
                    ).roundToInt(),
                easing = CubicEasing(0.05f, 0.7f, 0.1f, 1.0f),
            ),
        ) {
            owner.spinProgress = value
        }
    }
}
