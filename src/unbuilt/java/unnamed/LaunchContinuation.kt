/*
 * Runs owner's callback, cast to BooleanSuspendLambda, with input and this continuation as a
 * single suspendable step. On a resume, the call only checks o and finishes with UnitValue. invoke
 * makes a fresh copy for each run through create.
 */
package unnamed

class LaunchContinuation(
    val owner: CallbackHost,
    val input: Any?,
    resumable: Resumable?,
) : TypedNode(1, resumable), Function1<Any?, Any?> {
    var started = false

    override fun invoke(o: Any?): Any? =
        (create(o as Resumable) as LaunchContinuation).invokeSuspend(UnitValue)

    override fun create(resumable: Resumable?): Resumable = LaunchContinuation(owner, input, resumable)

    override fun invokeSuspend(o: Any?): Any? {
        val wasStarted = started
        var result: Any? = UnitValue
        if (wasStarted) {
            if (wasStarted) {
                ResultChecks.throwOnFailure(o)
            } else {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        } else {
            ResultChecks.throwOnFailure(o)
            val callback = owner.callback
            started = true
            // started is set first, so the resume that follows a suspension skips a second
            // callback call.
            val callbackResult = (callback as BooleanSuspendLambda).invoke(input, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (callbackResult == suspended) {
                result = suspended
            }
        }
        // Returns the suspension marker when the callback suspends, otherwise UnitValue on both
        // the first run and a resume.
        return result
    }
}
