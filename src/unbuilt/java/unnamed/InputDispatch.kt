/*
 * Coroutine body that hands block to owner.dispatcher's runWithPriority with
 * UserInputMode.UserInput and passes itself as the continuation. call copies the lambda through
 * createWith and starts it. resumed is set before the dispatch, so a resume after suspension only
 * rethrows a failed result and finishes.
 */
package unnamed

class InputDispatch(
    @JvmField val owner: InputDispatcherHolder,
    @JvmField val block: BinaryFunction,
    completion: ContinuationHandle?,
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var resumed = false

    override fun call(scope: Any?, continuation: Any?): Any? {
        val tn = scope as CoroutineScope3?
        return (createWith(continuation as ContinuationHandle?, tn) as InputDispatch).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun createWith(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        // The value argument is dropped, because a copy needs only owner and block.
        return InputDispatch(owner, block, completion)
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
            val a = owner.dispatcher
            resumed = true
            // Whatever runWithPriority returns other than the suspension marker is discarded, and
            // the body completes with Unit.
            val o1 = a.runWithPriority(UserInputMode.UserInput, block, this)
            val vn = SuspensionMarker.COROUTINE_SUSPENDED
            if (o1 === vn) {
                return vn
            }
        }
        return UnitValue.INSTANCE
    }
}
