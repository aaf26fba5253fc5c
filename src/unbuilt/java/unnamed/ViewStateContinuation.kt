/*
 * Runs BufferedSync for request in request.context through Coroutines.withContext, then removes
 * token from host's lifecycle. The first run sets the scope of owner's ScopeHolder, if there is
 * one, from request.baseContext. It sets resumed before the call, so a resume goes straight to the
 * result check. The observer is removed on every exit shown here: after a normal finish, and
 * before rethrowing when the call or the resumed result throws.
 */
package unnamed

class ViewStateContinuation(
    val owner: HolderCell,
    val request: PageRequest,
    val scope: LifecycleHost,
    val token: ObserverToken,
    resumable: Resumable?,
) : TypedNode(2, resumable), TwoArgFunction {
    var resumed = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope3
        return (create(o1 as Resumable, scope) as ViewStateContinuation).invokeSuspend(UnitValue)
    }

    override fun create(resumable: Resumable?, o: Any?): Resumable {
        val scope = scope
        val token = token
        return ViewStateContinuation(owner, request, scope, token, resumable)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val wasResumed = resumed
        var outcome: Any? = null
        val token = token
        val host = scope
        val unit = UnitValue
        if (wasResumed) {
            if (!wasResumed) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return outcome
            }
            try {
                ResultChecks.throwOnFailure(o)
            } catch (e: Throwable) {
                // Removes the observer before rethrowing, so a failed result leaves nothing
                // attached.
                host.lifecycle().removeObserver(token)
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(o)
            // owner may hold null, in which case no scope is set.
            val holder = owner.value as ScopeHolder?
            val request = request
            if (holder != null) {
                holder.scope = ScopeFunctions.scopeOf(request.baseContext)
            }
            val result: Any?
            try {
                // Set before withContext receives this continuation, so the call that resumes it
                // skips the setup.
                resumed = true
                val block = BufferedSync(request, null)
                val handle = ResourceScope.of(parentContext)
                result = Coroutines.withContext(request.context, WithContextBlock(request, block, handle, null), this)
            } catch (e: Throwable) {
                host.lifecycle().removeObserver(token)
                throw e
            }
            outcome = SuspendState.COROUTINE_SUSPENDED
            // The observer is removed once the suspended call resumes.
            if (result == outcome) {
                return outcome
            }
        }
        host.lifecycle().removeObserver(token)
        outcome = unit
        return outcome
    }
}
