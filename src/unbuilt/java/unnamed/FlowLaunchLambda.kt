/*
 * Coroutine body with two behaviours chosen by variant. Any nonzero variant runs the target, cast
 * to ComponentStateProvider, with a MainStateCollector. Variant 0 passes the target and a
 * PointerTimeoutHandler to PointerInputUtils.runCollector. Both build their helper from the
 * captured scope and syncController, clear scope, mark started and return Unit unless the call
 * suspends. invoke makes a fresh copy through create and runs it, and a resume after the start
 * only rethrows a failure or returns Unit.
 */
package unnamed

class FlowLaunchLambda(
    @JvmField val syncController: SyncController,
    @JvmField val target: InvokeContinuation,
    continuation: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : CoroutineLambda(2, continuation),
    BinaryFunction {

    @JvmField
    var started: Boolean = false

    /**
     * Holds the scope passed to invoke until the first step of invokeSuspend reads it.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scopeValue = o as ScopeHandle?
        val created = create(o1 as CoroutineContinuation?, scopeValue)
        val lambda = created as FlowLaunchLambda
        return lambda.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: CoroutineContinuation?, scopeValue: Any?): CoroutineContinuation {
        val lambda: FlowLaunchLambda
        // Any nonzero variant becomes 1 in the copy. The scope from invoke is stored on the copy
        // so that invokeSuspend can read it.
        if (variant != 0.toByte()) {
            lambda = FlowLaunchLambda(syncController, target, continuation, 1)
            lambda.scope = scopeValue
        } else {
            lambda = FlowLaunchLambda(syncController, target, continuation, 0)
            lambda.scope = scopeValue
        }
        return lambda
    }

    override fun invokeSuspend(o: Any?): Any? {
        val currentScope = this.scope as ScopeHandle?
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (variant != 0.toByte()) {
            val wasStarted = started
            if (wasStarted) {
                if (wasStarted) {
                    ResultChecker.rethrowFailure(o)
                    return UnitValue.INSTANCE
                }
                Assertions.reportInvalidState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecker.rethrowFailure(o)
            val collector = MainStateCollector(
                currentScope,
                syncController,
                null,
            )
            // The scope is dropped once it is handed to the collector, so the suspended lambda no
            // longer references it.
            this.scope = null
            started = true
            if ((target as ComponentStateProvider).runWith(collector, this) !== suspended) {
                return UnitValue.INSTANCE
            }
        } else {
            val wasStarted = started
            if (wasStarted) {
                if (wasStarted) {
                    ResultChecker.rethrowFailure(o)
                    return UnitValue.INSTANCE
                }
                Assertions.reportInvalidState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecker.rethrowFailure(o)
            val handler = PointerTimeoutHandler(
                currentScope,
                syncController,
                null,
            )
            this.scope = null
            started = true
            if (PointerInputUtils.runCollector(target, handler, this) !== suspended) {
                return UnitValue.INSTANCE
            }
        }
        return suspended
    }
}
