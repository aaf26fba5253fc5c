/*
 * Performs a fling. It runs a decay animation that starts at the given velocity, and gives
 * FlingFrameCallback the shared FloatHolder of remaining velocity, the previous value, the scroll
 * target and the fling behavior. On normal completion, at once or after a resume, it returns the
 * holder's value. On cancellation it first overwrites that value with the animation state's
 * current velocity. velocityRef and animationState keep the holder and the state across the
 * suspension so the resume branch can use them.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs a decay animation from [initialVelocity] and returns the velocity that is left when it ends.
 */
class FloatAnimationCoroutine(
    val initialVelocity: Float,
    val flingBehavior: DecayFlingBehavior,
    val scrollTarget: ScrollTarget,
    continuation: ContinuationHandle
) : SuspendLambdaBase(2, continuation), SuspendBinaryFunction {
    /**
     * The same FloatHolder the callback receives; its value is what the coroutine returns.
     */
    var velocityRef: FloatHolder? = null
    var animationState: Any? = null
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScopeHandle?
        return (create(completion as ContinuationHandle, coroutineScope) as FloatAnimationCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        return FloatAnimationCoroutine(initialVelocity, flingBehavior, scrollTarget, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val remaining: FloatHolder
        val state: FloatAnimationState
        if (!started) {
            ResultSupport.throwOnFailure(result)
            val velocity = initialVelocity
            // Velocities up to 1 are returned as they are, without animating
            if (Math.abs(velocity) > 1.0f) {
                remaining = FloatHolder()
                // Starts at the initial velocity, so a run in which the callback never updates it
                // returns the velocity unchanged.
                remaining.value = velocity
                val previousValue = FloatHolder()
                // 28 marks the arguments left at their defaults
                state = AnimationStateFactory.create(28, 0.0f, velocity)
                var outcome: Any? = null
                var cancelled = false
                try {
                    val behavior = flingBehavior
                    val decaySpec = behavior.decaySpec
                    val target = scrollTarget
                    val callback = FlingFrameCallback()
                    callback.lastValue = previousValue
                    callback.scrollTarget = target
                    callback.velocity = remaining
                    callback.behavior = behavior
                    // Stored before animateDecay so that if it suspends, the resume branch can
                    // find the holder and the state again.
                    velocityRef = remaining
                    animationState = state
                    this.started = true
                    outcome = DecayAnimations.animateDecay(state, decaySpec, false, callback, this)
                } catch (e: CancellationException) {
                    // Skips the normal return and falls to the end, where the velocity comes from
                    // the animation state instead of the holder.
                    cancelled = true
                }
                if (!cancelled) {
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    return remaining.value
                }
            } else {
                // For example, an initial velocity of -0.5 comes back as -0.5, and no holder or
                // animation state is created.
                return velocity
            }
        } else {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = animationState as FloatAnimationState
            remaining = velocityRef!!
            try {
                ResultSupport.throwOnFailure(result)
                return remaining.value
            } catch (e: CancellationException) {
                // Cancelled: the result is the velocity the animation had reached
            }
        }
        // Reached only after a CancellationException, in the first run or in a resume. The holder
        // takes the state's current velocity, and that value is the result.
        remaining.value = (state.currentVelocity() as Number).toFloat()
        return remaining.value
    }
}
