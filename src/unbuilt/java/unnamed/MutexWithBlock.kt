/*
 * Runs a block while holding a PageMutex, as a state machine keyed by label. State 0 stores the
 * mutex and block, moves to state 1 and locks. State 1, reached directly or on resumption once the
 * lock is granted, wraps the block in a BlockRunner, moves to state 2 and runs it through
 * ScopedRunner. State 2 is the resumption after the block suspended and only unlocks. The mutex is
 * released on normal completion and when running the block throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MutexWithBlock(
    val mutex: PageMutex,
    val block: BinaryInvokable,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), BinaryInvokable {
    /**
     * These keep the mutex and block across a suspension in lock(), so state 1 can pick them up
     * when resumed.
     */
    var heldMutex: PageMutex? = null
    var pendingBlock: SuspendLambdaBase? = null
    var label: Byte = 0

    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        return MutexWithBlock(mutex, block, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val taskScope = p1 as TaskScope?
        return (create(p2 as Continuation<*>, taskScope) as MutexWithBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val state = label
        val lock: PageMutex
        val action: BinaryInvokable
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    val held = heldMutex!!
                    try {
                        FailureWrapper.failure(value)
                    } catch (e: Throwable) {
                        held.unlock(null)
                        throw e
                    }
                    held.unlock(null)
                    return Unit
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            action = pendingBlock as BinaryInvokable
            lock = heldMutex!!
            FailureWrapper.failure(value)
        } else {
            FailureWrapper.failure(value)
            lock = mutex
            heldMutex = lock
            action = block
            pendingBlock = action as SuspendLambdaBase
            // label becomes 1 before lock() so that resuming after the lock is granted continues
            // at the block-running step.
            label = 1
            if (lock.lock(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val outcome: Any?
        try {
            val runner = BlockRunner(action, null)
            // label 2 is set before the block runs so that a resumption after it suspends goes
            // straight to unlocking; pendingBlock is no longer needed and is cleared.
            heldMutex = lock
            pendingBlock = null
            label = 2
            outcome = ScopedRunner.runScoped(runner, this)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        // If the block suspended, the mutex stays held and is released in state 2 on resumption.
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        lock.unlock(null)
        return Unit
    }
}
