/*
 * Starts a progress animation. A child coroutine is launched in the given scope. If the modifier
 * is animated, its animatable is collected; otherwise its alpha fades to 1 over 400 ms with a
 * decelerating easing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AnimationLaunchCoroutine(scope: CoroutineScope, modifier: ProgressAnimationModifier) {
  scope.launch(block = ProgressLaunchBlock(modifier, null))

  if (modifier.animated) {
    // Never returns: the collection runs until the coroutine is cancelled.
    modifier.animatable.collect(
      ProgressCollector().apply {
        this.modifier = modifier
      },
    )
  } else {
    modifier.alphaState.animateTo(
      targetValue = 1F,
      animationSpec = AnimationSpecFactory2.tween(
        durationMs = 400,
        easing = MotionEasing.STANDARD_DECELERATE,
      ),
      block = AnimationFrameBlock(0),
    )
  }
}
