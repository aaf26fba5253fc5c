/*
 * Forwards a non-null value to the delegate ResultMapper2 as a suspendable emit, using a
 * CoroutineDelegateContinuation as its resumable frame. A null value completes with Unit and never
 * calls the delegate. Label 1 marks that the delegate call may have suspended, so a resume only
 * rethrows a failure and then finishes.
 */
package unnamed

class CoroutineDelegate : ResultMapper2 {

    @JvmField
    var delegate: ResultMapper2? = null

    override fun emit(value: Any?, continuation: ContinuationHandle?): Any? {
        // A frame flagged in the sign bit is reused; otherwise a new frame wraps the caller.
        val frame: CoroutineDelegateContinuation
        if (continuation is CoroutineDelegateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = CoroutineDelegateContinuation(this, continuation)
        }
        val o1 = frame.result
        val i = frame.label
        if (i != 0) {
            if (i != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o1)
        } else {
            ResultChecks.throwOnFailure(o1)
            val e = delegate
            if (value != null) {
                // The label is set before the call, so resuming this frame lands in the label-1
                // branch and does not emit a second time.
                frame.label = 1
                val o2 = e!!.emit(value, frame)
                val vn = SuspensionMarker.COROUTINE_SUSPENDED
                if (o2 === vn) {
                    return vn
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
