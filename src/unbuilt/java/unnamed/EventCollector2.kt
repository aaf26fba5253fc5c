/*
 * Forwards each incoming intent in two suspending steps, first to the bundle's sink and then to
 * its actor. EventCollectorContinuation frames carry the label and the pending intent across
 * suspensions. emit is the collector entry point and only casts and delegates to process. The
 * bundle field must be set before the first emit, or the !! checks throw.
 */
package unnamed

/**
 * Sends each [Intent] to the bundle's sink, then hands it to the bundle's actor.
 */
class EventCollector2 : ValueCollector {
    var stateHolder_collectEventsSuspend: ServiceBundle? = null

    fun process(intent: Intent?, continuation: ContinuationHandle): Any? {
        val bundle = stateHolder_collectEventsSuspend
        var current = intent
        val frame: EventCollectorContinuation
        // A resumed call brings its own frame, marked by the sign bit of its label
        if (continuation is EventCollectorContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the label the frame stored, 1 or 2.
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EventCollectorContinuation(this, continuation)
        }
        val result = frame.result
        val step = frame.label
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    ResultSupport.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A label 1 resume gets the intent back from the frame, because the current parameter
            // belongs to the resuming call, not the original one.
            current = frame.intent
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val sink = bundle!!.sink
            // The intent is kept in the frame, because if the sink suspends, the method is
            // re-entered with this frame and reads it back at label 1.
            frame.intent = current
            frame.label = 1
            if (sink.emit(current, frame) === suspended) {
                return suspended
            }
        }
        val actor = bundle!!.actor
        // Cleared before the actor call, since a label 2 resume only checks the result.
        frame.intent = null
        frame.label = 2
        if (actor.handle(current, frame) !== suspended) {
            return UnitValue.INSTANCE
        }
        return suspended
    }

    override fun emit(value: Any?, continuation: ContinuationHandle): Any? {
        return process(value as Intent?, continuation)
    }
}
