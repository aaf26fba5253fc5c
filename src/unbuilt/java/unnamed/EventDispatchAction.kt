/*
 * Emits one event to the owner's flow emitter, with mode choosing the event type. Modes 0 and 1
 * wrap the scope in a ScopeEndEvent, mode 2 emits the scope itself, and any other value wraps it
 * in a ScopeCancelEvent. create copies scope, owner and mode into a new instance and turns any
 * mode other than 0, 1 or 2 into 3; invoke runs that instance from its first step. started records
 * that the emit was issued, so a resumption after suspension only checks the result. If the owner
 * has no emitter, nothing is emitted and Unit is returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EventDispatchAction(
    val scope: CoroutineScope3,
    val eventOwner: ActionHandler3,
    completion: Continuation<*>?,
    val mode: Byte
) : SuspendLambdaBase(2, completion), BinaryInvokable {
    /**
     * Set only when an emitter exists, just before emit is called; with a null emitter it stays
     * false.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        val kind = mode
        val outcome: Any?
        if (kind.toInt() != 0) {
            if (kind.toInt() != 1) {
                val taskScope = p1 as TaskScope?
                val completion = p2 as Continuation<*>
                outcome = if (kind.toInt() != 2)
                    (create(completion, taskScope) as EventDispatchAction).invokeSuspend(done)
                else
                    (create(completion, taskScope) as EventDispatchAction).invokeSuspend(done)
            } else {
                val taskScope = p1 as TaskScope?
                outcome = (create(p2 as Continuation<*>, taskScope) as EventDispatchAction).invokeSuspend(done)
            }
        } else {
            val taskScope = p1 as TaskScope?
            outcome = (create(p2 as Continuation<*>, taskScope) as EventDispatchAction).invokeSuspend(done)
        }
        return outcome
    }

    /**
     * The new instance starts with started false and therefore takes the first-run path. Example:
     * mode 7 here yields an instance with mode 3, which then emits a ScopeCancelEvent.
     */
    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        val owner = eventOwner
        val target = this.scope
        val kind = mode
        return if (kind.toInt() != 0) {
            if (kind.toInt() != 1) {
                if (kind.toInt() != 2) EventDispatchAction(target, owner, completion, 3)
                else EventDispatchAction(target, owner, completion, 2)
            } else EventDispatchAction(target, owner, completion, 1)
        } else EventDispatchAction(target, owner, completion, 0)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspendedMarker = COROUTINE_SUSPENDED
        val done = Unit
        val target = scope
        val owner = eventOwner
        val kind = mode
        if (kind.toInt() != 0) {
            if (kind.toInt() != 1) {
                if (kind.toInt() != 2) {
                    val resumed = started
                    if (!resumed) {
                        FailureWrapper.failure(value)
                        // flowEmitter is read when each instance first runs; if it is null the
                        // step ends with Unit without emitting.
                        val emitter = owner.flowEmitter
                        if (emitter != null) {
                            val event = ScopeCancelEvent(target)
                            // Set before emit so that resuming through this continuation skips a
                            // second emit and returns Unit.
                            started = true
                            if (emitter.emit(event, this) === suspendedMarker) {
                                return suspendedMarker
                            }
                        }
                    } else {
                        if (!resumed) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        FailureWrapper.failure(value)
                    }
                } else {
                    val resumed = started
                    if (!resumed) {
                        FailureWrapper.failure(value)
                        val emitter = owner.flowEmitter
                        if (emitter != null) {
                            started = true
                            // In mode 2 the scope object itself is passed to emit as the event,
                            // with no wrapper.
                            if (emitter.emit(target, this) === suspendedMarker) {
                                return suspendedMarker
                            }
                        }
                    } else {
                        if (!resumed) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        FailureWrapper.failure(value)
                    }
                }
            } else {
                val resumed = started
                if (!resumed) {
                    FailureWrapper.failure(value)
                    val emitter = owner.flowEmitter
                    if (emitter != null) {
                        // Modes 1 and 0 share the ScopeEndEvent path; only mode 3 uses
                        // ScopeCancelEvent.
                        val event = ScopeEndEvent(target)
                        started = true
                        if (emitter.emit(event, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }
                } else {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    FailureWrapper.failure(value)
                }
            }
        } else {
            val resumed = started
            if (!resumed) {
                FailureWrapper.failure(value)
                val emitter = owner.flowEmitter
                if (emitter != null) {
                    val event = ScopeEndEvent(target)
                    started = true
                    if (emitter.emit(event, this) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
            } else {
                if (!resumed) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                FailureWrapper.failure(value)
            }
        }
        // Reached after an immediate emit, after a resumption, or when there was no emitter.
        return done
    }
}
