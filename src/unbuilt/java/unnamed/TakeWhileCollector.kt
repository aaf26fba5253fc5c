/*
 * Forwards each value downstream while the suspending predicate returns true. The first rejected
 * value is not forwarded and throws AbortFlowException carrying this collector.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector : ResultMapper2 {
    var predicate: BinaryInvokable? = null
    var downstream: ResultMapper2? = null

    override suspend fun emit(value: Any?) {
        val check = predicate!!
        val passed = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> check.invoke(value, cont) }
        if (!(passed as Boolean))
            throw AbortFlowException(this)
        downstream!!.emit(value)
    }
}
