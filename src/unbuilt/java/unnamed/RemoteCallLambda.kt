/*
 * Sends one remote call through the service, using a RemoteRequest whose target is the captured
 * request. A RemoteException is ignored whether it is thrown at once or delivered on resume.
 * started is set before execute so that a resume takes the first branch, which rethrows any other
 * failure. Every path that does not fail ends with Unit.
 */
package unnamed

import android.os.RemoteException

class RemoteCallLambda(
    @JvmField val service: FlowHandle2,
    @JvmField val request: ServiceHolder,
    continuation: CoroutineContinuation?,
) : CoroutineLambda(2, continuation),
    BinaryFunction {

    @JvmField
    var started: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as ScopeHandle?
        val created = create(o1 as CoroutineContinuation?, scope)
        val lambda = created as RemoteCallLambda
        return lambda.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: CoroutineContinuation?, o: Any?): CoroutineContinuation =
        RemoteCallLambda(
            service,
            request,
            continuation,
        )

    override fun invokeSuspend(o: Any?): Any? {
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                Assertions.reportInvalidState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecker.rethrowFailure(o)
            } catch (e: RemoteException) {
                // A failed remote call is ignored.
            }
        } else {
            ResultChecker.rethrowFailure(o)
            val outcome: Any?
            try {
                val remoteService = service
                val target = request
                val remoteRequest = RemoteRequest(2.toByte())
                remoteRequest.target = target
                // This is set before execute because execute may suspend and later resume this
                // coroutine, which must then take the resume branch.
                started = true
                outcome = remoteService.execute(
                    remoteRequest,
                    this,
                )
            } catch (e: RemoteException) {
                // A RemoteException thrown directly ends the coroutine with Unit, the same result
                // as one delivered on resume.
                return UnitValue.INSTANCE
            }
            if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        return UnitValue.INSTANCE
    }
}
