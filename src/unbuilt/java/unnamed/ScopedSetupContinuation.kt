/*
 * Registers a RepeatObserver on lifecycle and suspends on a CancellableWaiter until that waiter
 * resumes this continuation. The observer receives body, scope, the up and down events around
 * STARTED, the waiter, a PageMutex and a job cell. The first run returns UnitValue at once for a
 * DESTROYED lifecycle. Otherwise it keeps two HolderCell objects in fields and sets resumed before
 * registering. On resume, or if setup throws or does not suspend, the job in the first cell is
 * cancelled and the observer is removed before any failure is rethrown.
 */
package unnamed

class ScopedSetupContinuation(
    val lifecycle: LifecycleTracker,
    val context: CoroutineScope3,
    val body: TwoArgFunction,
    resumable: Resumable?,
) : TypedNode(2, resumable), TwoArgFunction {
    /**
     * jobHolder is the cell given to the observer as jobRef, and handleHolder holds the observer
     * itself. The resume call reads both back.
     */
    var jobHolder: HolderCell? = null
    var handleHolder: HolderCell? = null
    var resumed = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope3
        return (create(o1 as Resumable, scope) as ScopedSetupContinuation).invokeSuspend(UnitValue)
    }

    override fun create(resumable: Resumable?, o: Any?): Resumable {
        val context = context
        val body = body
        return ScopedSetupContinuation(lifecycle, context, body, resumable)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val wasResumed = resumed
        var outcome: Any? = null
        val unit = UnitValue
        val lifecycle = lifecycle
        val jobRef: HolderCell?
        val observerRef: HolderCell?
        var failure: Throwable? = null
        if (!wasResumed) {
            ResultChecks.throwOnFailure(o)
            // A destroyed lifecycle skips registration, so there is nothing to clean up.
            if (lifecycle.state == LifecycleState.DESTROYED) {
                return unit
            }
            jobRef = HolderCell()
            observerRef = HolderCell()
            var result: Any? = null
            try {
                val started = LifecycleState.STARTED
                val scope = context
                val body = body
                jobHolder = jobRef
                handleHolder = observerRef
                resumed = true
                // The waiter is bound to this continuation, so resuming it calls invokeSuspend
                // again with resumed true.
                val waiter = CancellableWaiter(1, Intercepts.intercepted(this))
                waiter.initCancellability()
                // These two events become the observer's start and stop events.
                val upEvent = LifecycleEventKt.upTo(started)
                val downEvent = LifecycleEventKt.downFrom(started)
                val mutex = PageMutex()
                val observer = RepeatObserver()
                observer.startEvent = upEvent
                observer.jobRef = jobRef
                observer.scope = scope
                observer.stopEvent = downEvent
                observer.waiter = waiter
                observer.mutex = mutex
                observer.block = body
                // Stored before addObserver, so cleanup can still remove the observer if
                // addObserver or getResult throws.
                observerRef.value = observer
                lifecycle.addObserver(observer)
                result = waiter.getResult()
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null) {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (result == suspended) {
                    return suspended
                }
            }
        } else {
            if (!wasResumed) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return outcome
            }
            observerRef = handleHolder
            jobRef = jobHolder
            try {
                ResultChecks.throwOnFailure(o)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Cancel the running job and detach the observer whether or not the wait failed.
        val job = jobRef!!.value as Job2?
        if (job != null) {
            // Cancelled with a null cause. An empty cell is skipped.
            job.cancel(null)
        }
        val handle = observerRef!!.value as ObserverHandle?
        if (handle != null) {
            lifecycle.removeObserver(handle)
        }
        if (failure != null) {
            throw failure
        }
        outcome = unit
        return outcome
    }
}
