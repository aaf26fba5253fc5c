/*
 * Animates the progress modifier's colorState to its startTime over 400 ms with
 * standard-decelerate easing, handing a FlingEndListener in as the per-frame block.
 */
package unnamed

import androidx.compose.animation.core.tween

suspend fun FlingAnimationAction(progress: ProgressAnimationModifier) {
    val runner = progress.colorState
    val listener = FlingEndListener(1)
    runner.animateTo(
        progress.startTime,
        tween(
            durationMillis = 400,
            easing = MotionEasing.STANDARD_DECELERATE
        ),
        block = listener
    )
}
