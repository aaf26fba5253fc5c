/*
 * Coroutine body that collects one of two flows from mode into session through a
 * ForwardingCollector, chosen by source. With a non-zero source, it collects mode.updates as a
 * CollectableFlow into session as a MessageChannel. With zero, it collects
 * FlowAdapters.asFlow(mode.state) into session as a DelegatingCollector. Both variants set resumed
 * before collecting, so a resume only rethrows a failure and completes with Unit.
 */
package unnamed

class SessionTokenFetch(
    @JvmField val session: KeyHolder,
    @JvmField val mode: Provider,
    completion: ContinuationHandle?,
    @JvmField val source: Byte,
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var resumed = false

    override fun call(scope: Any?, continuation: Any?): Any? {
        val b = source
        val a = UnitValue.INSTANCE
        val tn = scope as CoroutineScope3?
        val uk = continuation as ContinuationHandle?
        return if (b.toInt() != 0) (createWith(uk, tn) as SessionTokenFetch).invokeSuspend(a) else (createWith(uk, tn) as SessionTokenFetch).invokeSuspend(a)
    }

    override fun createWith(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val session = this.session
        val b = source
        val mode = this.mode
        // The session is cast to the type its variant needs when the copy is made, so a session of
        // another type throws ClassCastException here.
        return if (b.toInt() != 0) SessionTokenFetch(session as MessageChannel, mode, completion, 1) else SessionTokenFetch(session as DelegatingCollector, mode, completion, 0)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var a: Any? = UnitValue.INSTANCE
        val session = this.session
        val mode = this.mode
        val b = source
        val vn = SuspensionMarker.COROUTINE_SUSPENDED
        if (b.toInt() != 0) {
            val z = resumed
            if (z) {
                if (z) {
                    ResultChecks.throwOnFailure(result)
                    return a
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            val c = mode.updates
            val vp = session as MessageChannel
            // The collector's variant byte matches the branch: 1 here and 0 in the other branch.
            val collector = ForwardingCollector(1.toByte())
            collector.target = vp
            resumed = true
            // The body returns Unit only when collect finishes without suspending; otherwise
            // control reaches the shared tail below.
            if ((c as CollectableFlow).collect(collector, this) !== vn) {
                return a
            }
        } else {
            val z = resumed
            if (z) {
                if (z) {
                    ResultChecks.throwOnFailure(result)
                    return a
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            val k = FlowAdapters.asFlow(mode.state)
            val delegating = session as DelegatingCollector
            val collector = ForwardingCollector(0.toByte())
            collector.target = delegating
            resumed = true
            if (k.collect(collector, this) !== vn) {
                return a
            }
        }
        // Both branches reach this point only after collect has returned the suspension marker.
        a = vn
        return a
    }
}
