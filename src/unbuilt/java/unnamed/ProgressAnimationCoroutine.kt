/*
 * Runs one step of a progress animation as a coroutine. A positive amount animates from the
 * animator's current state value, zero finishes the animation on target, and a negative amount or
 * NaN does nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ProgressAnimationCoroutine(
    val amount: Float,
    val animator: ProgressAnimator,
    val target: AnimationTarget
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Each invocation runs a fresh copy of this coroutine.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val coroutine = ProgressAnimationCoroutine(amount, animator, target)
        val block: suspend () -> Unit = { coroutine.runSuspend(Unit) }
        return block.startCoroutineUninterceptedOrReturn(p2)
    }

    suspend fun runSuspend(unused: Any?): Unit {
        if (amount > 0.0f) {
            animator.animate(amount, animator.state.getValue())
        }
        if (amount == 0.0f) {
            animator.finish(target)
        }
        return Unit
    }
}
