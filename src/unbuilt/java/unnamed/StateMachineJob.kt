/*
 * Runs a gesture loop in a coroutine scope. It receives events from owner.eventChannel, and for
 * each GestureStart it calls onStart, runs a GestureBlock through runGesture, and then calls
 * onStop or onCancel depending on the value left in the cell. step records which call last
 * suspended, and cell and receivingCell carry the HolderCells across that suspension. The first
 * when maps step back to an inner state, and the loop moves between states until the scope becomes
 * inactive or a call suspends.
 */
package unnamed

import java.util.concurrent.CancellationException

class StateMachineJob(
    @JvmField val owner: StateHolder4,
    completion: ContinuationHandle?,
) : CoroutineLambda(2, completion), BinaryFunction {
    /**
     * The HolderCell that is live across the current suspension; which one it is depends on step.
     */
    @JvmField
    var cell: HolderCell? = null

    /**
     * The cell that the next received event is written into, held only while waiting at step 1.
     */
    @JvmField
    var receivingCell: HolderCell? = null

    /**
     * 0 on the first start. 1 to 6 name the call that suspended: receive, onStart, runGesture,
     * onStop, onCancel for a GestureCancel, and onCancel after a CancellationException.
     */
    @JvmField
    var step: Byte = 0

    @JvmField
    var scope: Any? = null

    override fun call(scope: Any?, continuation: Any?): Any? {
        val tn = scope as CoroutineScope3?
        return (createWith(continuation as ContinuationHandle?, tn) as StateMachineJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun createWith(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val job = StateMachineJob(owner, completion)
        job.scope = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        val b0 = this.scope as CoroutineScope3?
        val step = this.step
        val c0 = owner
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        var activeCell: HolderCell? = null
        var newCell: HolderCell? = null
        var eventCell: HolderCell? = null
        var state: Int
        when (step.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                state = 0
            }
            1 -> {
                newCell = receivingCell
                eventCell = cell
                ResultChecks.throwOnFailure(o)
                state = 1
            }
            2 -> {
                activeCell = cell
                ResultChecks.throwOnFailure(o)
                state = 2
            }
            3 -> {
                activeCell = cell
                // A CancellationException delivered to the resumed gesture run switches to the
                // cancelled state, so onCancel still runs.
                state = try {
                    ResultChecks.throwOnFailure(o)
                    3
                } catch (e: CancellationException) {
                    4
                }
            }
            // After onStop or onCancel the loop goes back to waiting, but a cancellation delivered
            // there also leads to onCancel.
            4, 5 -> {
                state = try {
                    ResultChecks.throwOnFailure(o)
                    0
                } catch (e: CancellationException) {
                    4
                }
            }
            6 -> {
                ResultChecks.throwOnFailure(o)
                state = 0
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // 0: wait for the next event, 1: event received, 2: run the gesture,
        // 3: handle how the gesture ended, otherwise: cancelled.
        while (true) {
            val event: GestureEvent?
            when (state) {
                0 -> {
                    // The loop ends with Unit once scope b0 is no longer active.
                    if (CoroutineRunner.isActive(b0)) {
                        newCell = HolderCell()
                        val o0 = c0.eventChannel
                        // Without an event channel the event is null. Null is not a GestureStart,
                        // so the loop goes back to state 0.
                        if (o0 != null) {
                            this.scope = b0
                            cell = newCell
                            receivingCell = newCell
                            this.step = 1
                            // If receive returns at once, the loop continues in state 1 with the
                            // value in o.
                            o = o0.receive(this)
                            if (o !== suspended) {
                                eventCell = newCell
                                state = 1
                                continue
                            }
                            return suspended
                        }
                        eventCell = newCell
                        event = null
                    } else {
                        return UnitValue.INSTANCE
                    }
                }
                // In state 1, o holds the received value, whether it came from receive or from a
                // resume at step 1.
                1 -> event = o as GestureEvent?
                2 -> try {
                    // The block receives the cell that holds the start event, plus the holder.
                    val block = GestureBlock(activeCell, c0, null)
                    this.scope = b0
                    cell = activeCell
                    this.step = 3
                    if (c0.runGesture(block, this) !== suspended) {
                        state = 3
                        continue
                    }
                    return suspended
                } catch (e: CancellationException) {
                    state = 4
                    continue
                }
                3 -> try {
                    // After runGesture, the outcome is read from activeCell: a GestureStop goes to
                    // onStop and a GestureCancel goes to onCancel.
                    val o1 = activeCell!!.value
                    if (o1 is GestureStop) {
                        this.scope = b0
                        cell = null
                        this.step = 4
                        if (c0.onStop(o1, this) === suspended) {
                            return suspended
                        }
                        state = 0
                        continue
                    }
                    if (o1 is GestureCancel) {
                        this.scope = b0
                        cell = null
                        this.step = 5
                        if (c0.onCancel(this) === suspended) {
                            return suspended
                        }
                        state = 0
                        continue
                    }
                    // Any other value ends the gesture without a callback.
                    state = 0
                    continue
                } catch (e: CancellationException) {
                    state = 4
                    continue
                }
                else -> {
                    this.scope = b0
                    cell = null
                    receivingCell = null
                    this.step = 6
                    if (c0.onCancel(this) === suspended) {
                        return suspended
                    }
                    state = 0
                    continue
                }
            }
            // newCell and eventCell are the same cell on every path that reaches this point, so
            // the event just stored is the one tested below.
            newCell!!.value = event
            val o1 = eventCell!!.value
            if (o1 !is GestureStart) {
                state = 0
                continue
            }
            // receivingCell is cleared, and cell keeps the start event's cell across onStart
            // because runGesture needs it next.
            this.scope = b0
            cell = eventCell
            receivingCell = null
            this.step = 2
            if (c0.onStart(o1, this) === suspended) {
                return suspended
            }
            activeCell = eventCell
            state = 2
        }
    }
}
