/*
 * Suspends its caller until the SyncController owner resumes it. On the first run it creates a
 * cancellable ChannelWaiter over the intercepted continuation, sets owner.activeFlag to true and
 * stores the waiter in owner.waiter. If getResult returns the suspension marker, the body
 * suspends; otherwise it completes with Unit, as it also does after a resume.
 */
package unnamed

class SuspendUntilSignal(
    @JvmField val owner: SyncController,
    completion: ContinuationHandle?,
) : CoroutineLambda(1, completion), Function1<Any?, Any?> {

    @JvmField
    var savedOwner: Any? = null

    @JvmField
    var resumed = false

    override fun invoke(p1: Any?): Any? {
        return (createFor(p1 as ContinuationHandle?) as SuspendUntilSignal).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun createFor(completion: ContinuationHandle?): ContinuationHandle {
        return SuspendUntilSignal(owner, completion)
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
            val owner = this.owner
            savedOwner = owner
            resumed = true
            val xy = ChannelWaiter(1, Coroutines.getOrCreateIntercepted(this))
            xy.initCancellability()
            // The flag is set before the waiter is published to owner, and both happen before
            // getResult is checked.
            owner.activeFlag.update(true)
            // The controller resumes this waiter when it is signalled.
            owner.waiter = xy
            val o1 = xy.getResult()
            val vn = SuspensionMarker.COROUTINE_SUSPENDED
            if (o1 === vn) {
                return vn
            }
        }
        return UnitValue.INSTANCE
    }
}
