/*
 * A suspending block that collects store.updates() through an ActionBlock wrapping [action], and
 * finishes with Unit once collection returns.
 */
package unnamed

/**
 * Collects the updates of [store], handing each one to [action].
 */
class FlowCollectAction(
    @JvmField val store: SettingsStore,
    @JvmField val action: Function1<*, *>,
    uk: Resumable?
) : TypedNode(2, uk), SuspendBlock {
    /**
     * Set before collecting, so that a resumption after a suspension returns Unit instead of
     * collecting a second time.
     */
    @JvmField
    var started: Boolean = false

    override fun call(o: Any?, o1: Any?): Any? {
        val scope = o as TaskScope?
        return (create(o1 as Resumable?, scope) as FlowCollectAction).proceed(UnitValue.INSTANCE)
    }

    /**
     * The scope argument is ignored. Every call gets a new instance that shares the same store and
     * action.
     */
    override fun create(uk: Resumable?, o: Any?): Resumable {
        return FlowCollectAction(store, action, uk)
    }

    override fun proceed(o: Any?): Any? {
        val wasStarted = started
        val done = UnitValue.INSTANCE
        if (wasStarted) {
            if (!wasStarted) {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            FailureWrapper.rethrowFailure(o)
        } else {
            FailureWrapper.rethrowFailure(o)
            val actionBlock = ActionBlock(action, null, 0.toByte())
            started = true
            val collected = CollectBlock.collect(store.updates(), actionBlock, this)
            // Either branch only reports whether collect suspended. Any other result ends in done.
            if ((if (collected !== SuspendState.COROUTINE_SUSPENDED) done else collected) ===
                SuspendState.COROUTINE_SUSPENDED
            ) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        return done
    }
}
