/*
 * Runs [block] with the scope handed to create. started makes a resumption end with Unit instead
 * of calling block again.
 */
package unnamed

/**
 * Calls [block] once with the scope it was created with.
 */
class OnceSuspendCallback(
    @JvmField val block: SuspendBlock,
    uk: Resumable?
) : TypedNode(2, uk), SuspendBlock {
    @JvmField
    var started: Boolean = false

    @JvmField
    var value: Any? = null

    override fun call(o: Any?, o1: Any?): Any? {
        val scope = o as TaskScope?
        return (create(o1 as Resumable?, scope) as OnceSuspendCallback).proceed(UnitValue.INSTANCE)
    }

    /**
     * Every call gets a fresh instance, so each instance runs block at most once.
     */
    override fun create(uk: Resumable?, o: Any?): Resumable {
        val callback = OnceSuspendCallback(block, uk)
        callback.value = o
        return callback
    }

    override fun proceed(o: Any?): Any? {
        val scope = value as TaskScope?
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            FailureWrapper.rethrowFailure(o)
        } else {
            FailureWrapper.rethrowFailure(o)
            // The scope is cleared before the call, so this frame no longer holds it while block
            // may be suspended.
            value = null
            started = true
            if (block.call(scope, this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        return UnitValue.INSTANCE
    }
}
