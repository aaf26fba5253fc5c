/*
 * Coroutine body that animates owner.animation to value with request as the motion spec, through
 * AnimatedValue.animateTo. call copies the lambda through createWith using the caller's
 * continuation and then starts it. resumed is set before the animation starts, so a later resume
 * only rethrows a failure and completes with Unit.
 */
package unnamed

class FloatRequestCoroutine(
    @JvmField val owner: HolderState,
    @JvmField val value: Float,
    @JvmField val request: MotionSpec,
    completion: ContinuationHandle?,
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var resumed = false

    override fun call(scope: Any?, continuation: Any?): Any? {
        val tn = scope as CoroutineScope3?
        return (createWith(continuation as ContinuationHandle?, tn) as FloatRequestCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun createWith(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val target = this.value
        val request = this.request
        // The value argument is dropped; the copy carries over only owner, the target and the
        // spec.
        return FloatRequestCoroutine(owner, target, request, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val z = resumed
        if (z) {
            if (!z) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val o0 = owner.animation
            resumed = true
            // The two nulls and 12 are passed to animateTo as they stand. If it finishes without
            // suspending, the body returns Unit in the same call.
            val o1 = AnimatedValue.animateTo(o0, value, request, null, null, this, 12)
            val vn = SuspensionMarker.COROUTINE_SUSPENDED
            if (o1 === vn) {
                return vn
            }
        }
        return UnitValue.INSTANCE
    }
}
