/*
 * Starts collecting an upstream flow into an event store under one of three load modes, as a
 * resumable state machine whose stage byte records where it paused. EAGER collects right away
 * (stage 1). LAZY first waits for the store's subscriber counts to satisfy HasSubscriberCheck and
 * then collects (stage 2, then 3). Any other mode turns the counts into commands, drops repeats
 * and passes each one to a CommandHandler through collectLatest (stage 4). A resumed stage only
 * rethrows a failure, except stage 2, which goes on to the final collect.
 */
package unnamed

/**
 * Collects [upstream] into [eventStore] as [loadMode] demands: at once, after the first subscriber,
 * or following the commands the mode derives from the subscriber counts.
 */
class DispatchCoroutine(
    val loadMode: LoadMode,
    val upstream: ValueFlow,
    val eventStore: EventStore,
    val initialValue: Any?,
    continuation: ContinuationHandle
) : SuspendLambdaBase(2, continuation), SuspendBinaryFunction {
    /**
     * 0 before the first run, and 1 to 4 name the suspension point to resume at. Any other value
     * is rejected as a resume before invoke.
     */
    var stage: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScopeHandle?
        return (create(completion as ContinuationHandle, coroutineScope) as DispatchCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val eventStore = this.eventStore
        val initialValue = this.initialValue
        return DispatchCoroutine(loadMode, upstream, eventStore, initialValue, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = stage.toInt()
        val upstream = this.upstream
        val eventStore = this.eventStore
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step == 1) {
                ResultSupport.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            if (step != 2) {
                if (step != 3 && step != 4) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultSupport.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            // Stage 2 resumes after awaitFirst has matched, and falls through to the stage 3
            // collect below.
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val eager = LoadModes.EAGER
            val mode = loadMode
            if (mode === eager) {
                stage = 1
                if (upstream.collect(eventStore, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            if (mode !== LoadModes.LAZY) {
                // distinctUntilChanged passes a command on only when it differs from the previous
                // one, so commands A, A, B reach the handler as A, B.
                val commands = FlowDistinct.distinctUntilChanged(
                    mode.commandsFor((eventStore as EventStoreBase).subscriberCounts())
                )
                // initialValue reaches the flow only through this handler, and the EAGER and LAZY
                // paths never use it.
                val handler = CommandHandler(upstream, eventStore, initialValue, null)
                stage = 4
                if (LatestCollector.collectLatest(commands, handler, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // LAZY: suspends until the subscriber counts first satisfy HasSubscriberCheck, so
            // nothing upstream is collected before that.
            val counts = (eventStore as EventStoreBase).subscriberCounts()
            val check = HasSubscriberCheck(2, null)
            stage = 2
            if (FirstMatch.awaitFirst(counts, check, this) === suspended) {
                return suspended
            }
        }
        // Reached directly in LAZY's first run when awaitFirst does not suspend, or on a stage 2
        // resume.
        stage = 3
        if (upstream.collect(eventStore, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
