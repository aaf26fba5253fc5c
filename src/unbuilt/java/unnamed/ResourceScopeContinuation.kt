/*
 * Runs block while holding holder's lock, with holder's current entry set to a MutatorEntry built
 * from mode and the calling job. step drives three runs. Step 0 claims the entry and locks, step 1
 * resumes after the lock and runs block, and step 2 resumes after block. Before each suspension,
 * the run saves its locals and the next step in fields. After block finishes or throws, current is
 * cleared if it still holds this entry, the lock is unlocked, and any failure is rethrown. create
 * stores the scope in context, which step 0 reads to find the Job.
 */
package unnamed

class ResourceScopeContinuation(
    val mode: UserInputMode,
    val holder: Mutex,
    val block: Function1<Any?, Any?>,
    resumable: Resumable?,
) : TypedNode(2, resumable), TwoArgFunction {
    /**
     * These fields hold saved locals across suspensions. pending holds block before step 1 and the
     * mutex before step 2.
     */
    var previous: Any? = null
    var job: PageMutex? = null
    var pending: Any? = null
    var scopeRef: Any? = null
    var step: Byte = 0
    var context: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope3
        return (create(o1 as Resumable, scope) as ResourceScopeContinuation).invokeSuspend(UnitValue)
    }

    override fun create(resumable: Resumable?, o: Any?): Resumable {
        val holder = holder
        val block = block
        val continuation = ResourceScopeContinuation(mode, holder, block, resumable)
        continuation.context = o
        return continuation
    }

    override fun invokeSuspend(o: Any?): Any? {
        val scope = context as CoroutineScope3?
        val step = step
        var outcome: Any? = null
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val mutex: Mutex?
        val lock: PageMutex?
        val entry: MutatorEntry?
        var pendingBlock: Function1<Any?, Any?>? = null
        var runsBlock = false
        var value: Any? = o
        var failure: Throwable? = null
        when (step.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                // The Job found under RuntimeUtils.KEY may be null and is passed on as is.
                val parentJob = scope!!.context().get(RuntimeUtils.KEY) as Job2?
                entry = MutatorEntry(mode, parentJob)
                mutex = holder
                // The entry is claimed before locking, so it is registered while the lock may
                // still be waiting.
                mutex.claim(entry)
                lock = mutex.lock
                context = null
                previous = entry
                this.job = lock
                pendingBlock = block
                pending = pendingBlock
                scopeRef = mutex
                // step becomes 1 before lock is called, so a resume after locking continues at
                // step 1.
                this.step = 1
                runsBlock = true
                if (lock!!.lock(this) == suspended) {
                    outcome = suspended
                    return outcome
                }
            }
            1 -> {
                mutex = scopeRef as Mutex?
                @Suppress("UNCHECKED_CAST")
                pendingBlock = pending as Function1<Any?, Any?>?
                lock = job
                entry = previous as MutatorEntry?
                ResultChecks.throwOnFailure(o)
                runsBlock = true
            }
            2 -> {
                // At step 2 the mutex was saved in pending, not scopeRef.
                mutex = pending as Mutex?
                lock = job
                entry = previous as MutatorEntry?
                try {
                    ResultChecks.throwOnFailure(o)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return outcome
            }
        }
        if (runsBlock) {
            try {
                context = null
                previous = entry
                this.job = lock
                pending = mutex
                scopeRef = null
                // Set before block runs, so its resume lands in step 2, which does not run the
                // block again.
                this.step = 2
                value = pendingBlock!!.invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            // A thrown failure does not return here; it passes through the cleanup below first.
            if (failure == null && value == suspended) {
                outcome = suspended
                return outcome
            }
        }
        try {
            // Clear the current entry only while it is still this one.
            val current = mutex!!.current
            // A failed compareAndSet is retried only while get still returns entry, so an entry
            // installed by another claim ends the loop untouched.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
            if (failure != null) {
                throw failure
            }
        } finally {
            // Unlocks on both return and rethrow. On success, the block's result is returned as
            // value.
            lock!!.unlock(null)
        }
        return value
    }
}
