/*
 * Defines two 500 ms tween specs, a composable box that draws arcs, and a suspend loop that keeps
 * pushing an animation state forward. OverscrollBox sizes its modifier to a touch target, adds
 * semantics, and gives a full-size ArcDrawModifier a remembered running flag and a frame callback
 * built from cornerY. animateStretch runs its state forward by a fixed distance while the
 * predicate holds. It feeds each frame value to the callback and, between runs, suspends until the
 * predicate holds again.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * The control points (0.2, 0) and (0, 1) make this curve rise steeply early and settle slowly
 * toward the end.
 */
val StretchSpring = tween<Float>(
    durationMillis = 500,
    easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
)
/**
 * With control points (0.3, 0) and (0.8, 0.15) most of the change is left for the end, so this
 * curve starts slowly and accelerates.
 */
val ReleaseSpring = tween<Float>(
    durationMillis = 500,
    easing = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
)

@Composable
fun OverscrollBox(
    modifier: Modifier,
    offset: Long,
    size: Long,
    startArc: ArcPaint,
    endArc: ArcPaint,
    cornerX: Float,
    cornerY: Float,
    width: Float,
    height: Float
) {
    val mod = ModifierUtils.sized(modifier, OverscrollDefaults.TOUCH_TARGET_SIZE)
    val boxModifier = SemanticsUtils.withProperties(mod, true, ArcProperties())
    Box(modifier = boxModifier) {
        // Remembered without keys, so one flag instance lives across recompositions and the draw
        // modifier always reads the same one.
        val isRunning: () -> Boolean = remember { RunningFlag() }
        // Keyed on cornerY, so a new callback carrying the current factor is built whenever
        // cornerY changes.
        val onFrame: (Float) -> Unit = remember(cornerY) {
            FrameCallback().also { it.factor = cornerY }
        }
        SpacerLayout(
            ModifierUtils.FillMaxSize.then(
                ArcDrawModifier(
                    isRunning,
                    offset,
                    size,
                    startArc,
                    endArc,
                    cornerX,
                    onFrame,
                    width,
                    height
                )
            )
        )
    }
}

/**
 * Keeps moving [current] forward by [distance] while [isRunning] holds, waiting for it
 * to hold again after every run that ends.
 */
suspend fun animateStretch(
    current: AnimationState<Float, AnimationVector1D>,
    distance: Int,
    isRunning: () -> Boolean,
    onFrame: (Float) -> Unit
) {
    // Only the first run is started as sequential; every later run goes through with false.
    var sequential = true
    while (isRunning()) {
        var cancelled = false
        try {
            // The tween's duration in milliseconds equals the distance, so with linear easing the
            // value moves one unit per millisecond; a distance of 300 takes 300 ms.
            current.animateTo(
                current.value + distance,
                repeatSpec(tween(distance, easing = MotionEasing.LINEAR), 0L),
                sequential
            ) {
                // Checked on every frame, so the run ends as soon as the predicate turns false
                // instead of playing out.
                if (isRunning()) onFrame(value) else cancelAnimation()
            }
        } catch (e: CancellationException) {
            // Rethrow when the caller itself was cancelled
            coroutineContext.ensureActive()
            // Reaching here means the caller is still active and the cancellation came from the
            // animation alone, so the loop carries on.
            cancelled = true
        }
        val job = coroutineContext[Job]
        // After a normal run this resumes as soon as the predicate holds; after a cancelled run it
        // also needs the job active. Only snapshot state read inside isRunning can wake it.
        snapshotFlow { isRunning() && (!cancelled || job?.isActive == true) }.first { it }
        sequential = false
    }
}
