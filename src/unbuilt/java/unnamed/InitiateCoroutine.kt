/*
 * Wraps a single call to initiate(session, flow) as a coroutine body. invoke ignores the scope,
 * copies the two fields into a fresh instance and starts it in the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class InitiateCoroutine(
    val session: WorkSession,
    val flow: Action
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Each invocation runs a fresh copy of this coroutine.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val coroutine = InitiateCoroutine(session, flow)
        val block: suspend () -> Unit = { coroutine.runSuspend(Unit) }
        return block.startCoroutineUninterceptedOrReturn(p2)
    }

    suspend fun runSuspend(unused: Any?): Unit {
        initiate(session, flow)
        return Unit
    }
}
