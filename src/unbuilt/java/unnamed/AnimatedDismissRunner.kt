/*
 * Suspends while the slide animation runs to the negated current offset, then destroys the
 * renderer, clears the showing flag and calls onDone.
 */
package unnamed

internal class AnimatedDismissRunner(
    private val controller: ContinuationBody,
    private val onDone: Runnable,
) {
    suspend operator fun invoke() {
        val animator = controller.slideAnimator
        animator.animateTo(0.0f - animator.offset)
        controller.renderer.destroy()
        controller.state.isShowing.setValue(false)
        onDone.run()
    }
}
