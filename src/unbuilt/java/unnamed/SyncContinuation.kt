/*
 * Runs inner wrapped in a LoadingStateCoroutine, then in a MutateCoroutine built from state,
 * owner's mutex and scrollScope. That coroutine is run through ScopeFunctions.runInScope. resumed
 * is set before that call, so the resume call only checks its result. Both paths return UnitValue
 * and discard the inner result.
 */
package unnamed

class SyncContinuation(
    val owner: ScrollState3,
    val state: UserInputMode,
    val inner: TwoArgFunction,
    resumable: Resumable?,
) : TypedNode(2, resumable), TwoArgFunction {
    var resumed = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope3
        return (create(o1 as Resumable, scope) as SyncContinuation).invokeSuspend(UnitValue)
    }

    override fun create(resumable: Resumable?, o: Any?): Resumable {
        val state = state
        val inner = inner
        return SyncContinuation(owner, state, inner, resumable)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val wasResumed = resumed
        var outcome: Any? = null
        if (wasResumed) {
            if (!wasResumed) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return outcome
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val owner = owner
            val mutex = owner.mutex
            val scrollScope = owner.scrollScope
            val step = LoadingStateCoroutine(owner, inner, null)
            // Set before runInScope receives this continuation, so the call that resumes it does
            // not build and run the coroutine again.
            resumed = true
            val result = ScopeFunctions.runInScope(MutateCoroutine(state, mutex, step, scrollScope, null), this)
            outcome = SuspendState.COROUTINE_SUSPENDED
            if (result == outcome) {
                return outcome
            }
        }
        outcome = UnitValue
        return outcome
    }
}
