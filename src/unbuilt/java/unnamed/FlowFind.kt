/*
 * Returns the first element of a flow that a predicate accepts, written as a suspend state machine
 * that can stop and resume inside collect. An AbortingCollector writes matches into a shared
 * HolderCell. An AbortFlowException owned by that collector ends collection early, while one from
 * any other collector is rethrown. FindFirstContinuation keeps the holder and collector across a
 * suspension, so the resume at label 1 continues with the same objects.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

object FlowFind {
    /** Returns the first element of [source] accepted by [predicate]; reports an error when none is. */
    @JvmStatic
    fun findFirst(
        source: ArrayCollectorSource,
        predicate: BinaryFunction,
        continuation: BaseContinuation,
    ): Any? {
        // A frame of this type with the sign bit of label set is a resume: the bit is cleared and
        // the frame is reused. Otherwise a new frame wraps the caller's continuation.
        val frame: FindFirstContinuation =
            if (continuation is FindFirstContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FindFirstContinuation(continuation)
            }
        val result = frame.result
        val label = frame.label
        var found: Any? = null
        val noValue = FlowSymbols.NULL_MARKER
        val holder: HolderCell
        val collector: AbortingCollector
        var aborted: AbortFlowException? = null
        if (label == 0) {
            ResultChecker.rethrowFailure(result)
            holder = HolderCell()
            // A sentinel rather than null marks that nothing was found, so a matching element that
            // is itself null is still returned.
            holder.value = noValue
            collector = AbortingCollector()
            collector.predicate = predicate
            collector.holder = holder
            try {
                frame.holder = holder
                frame.collector = collector
                frame.label = 1
                val outcome = source.collect(collector, frame)
                if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
            } catch (e: AbortFlowException) {
                aborted = e
            }
        } else {
            if (label != 1) {
                Assertions.reportInvalidState("call to 'resume' before 'invoke' with coroutine")
                return found
            }
            collector = frame.collector
            holder = frame.holder
            try {
                ResultChecker.rethrowFailure(result)
            } catch (e: AbortFlowException) {
                aborted = e
            }
        }
        if (aborted != null) {
            // Only the abort raised by this collector ends the search early.
            if (aborted.owner !== collector) {
                throw aborted
            }
            ActiveChecks.ensureActive(frame.callContext)
        }
        val value = holder.value
        if (value !== noValue) {
            found = value
        } else {
            Assertions.reportMissingElement("Expected at least one element matching the predicate")
        }
        return found
    }
}
