/*
 * Runs block against a CheckedCollector that wraps delegate. The collector's releaseIntercepted
 * runs whether the block completes, throws at once, or resumes with a failure. callAndRelease is a
 * resumable state machine over a SafeRunnerContinuation: label 1 means the block may have
 * suspended, and label 2 means a chained callAndRelease on the delegate is pending. emit forwards
 * straight to delegate.
 */
package unnamed

class SafeCoroutineRunner : ResultMapper2 {

    @JvmField
    var delegate: ResultMapper2? = null

    @JvmField
    var block: BinaryFunction? = null

    fun callAndRelease(continuation: Continuation2?): Any? {
        val delegate = this.delegate
        // A frame flagged in the sign bit is reused; otherwise a new frame wraps the caller.
        val frame: SafeRunnerContinuation
        if (continuation is SafeRunnerContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = SafeRunnerContinuation(this, continuation)
        }
        val o = frame.result
        val label = frame.label
        val o1: Any? = null
        val a = UnitValue.INSTANCE
        val vn = SuspensionMarker.COROUTINE_SUSPENDED
        val collector: Continuation2?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(o)
                    return a
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return o1
            }
            collector = frame.collector
            try {
                ResultChecks.throwOnFailure(o)
            } catch (th: Throwable) {
                collector!!.releaseIntercepted()
                throw th
            }
        } else {
            ResultChecks.throwOnFailure(o)
            // The collector is built from delegate and the frame's collectContext.
            val checked = CheckedCollector(delegate, frame.collectContext)
            val o2 = try {
                val block = this.block
                // The collector and label 1 are stored on the frame before the block runs, so a
                // resume can release the same collector.
                frame.collector = checked
                frame.label = 1
                block!!.call(checked, frame)
            } catch (th: Throwable) {
                checked.releaseIntercepted()
                throw th
            }
            if (o2 === vn) {
                return vn
            }
            collector = checked
        }
        // Reached once the block has finished, either directly or after a resume with a successful
        // result.
        collector!!.releaseIntercepted()
        // The chain continues only when delegate is itself a SafeCoroutineRunner; otherwise the
        // call completes with Unit.
        if (delegate !is SafeCoroutineRunner) {
            return a
        }
        // Clearing the collector and moving to label 2 before the chained call means a resume
        // afterwards only rethrows a failure.
        frame.collector = null
        frame.label = 2
        if (delegate.callAndRelease(frame) !== vn) {
            return a
        }
        return vn
    }

    override fun emit(value: Any?, continuation: ContinuationHandle?): Any? {
        return delegate!!.emit(value, continuation)
    }
}
