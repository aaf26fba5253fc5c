/*
 * Holds three suspendable blocks around an InteractionLock, picked by kind. Kinds 0 and 2 acquire
 * the lock in Default and UserInput mode respectively, setting flag before acquire so the resume
 * call only checks its result. Kind 1 takes a Boolean and releases the lock right away when it is
 * false. create copies kind into each new instance. For kind 1, create also carries the Boolean in
 * flag, which there holds the argument rather than a started marker.
 */
package unnamed

class ModeSwitchContinuation(
    val owner: InteractionLock,
    resumable: Resumable?,
    val kind: Byte,
) : TypedNode(2, resumable), TwoArgFunction {
    /**
     * For kinds 0 and 2, true once acquire has been called. For kind 1, the Boolean passed to
     * invoke.
     */
    var flag = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        var unit: Any? = UnitValue
        val kind = kind
        if (kind.toInt() != 0) {
            if (kind.toInt() != 1) {
                val scope = o as CoroutineScope3
                unit = (create(o1 as Resumable, scope) as ModeSwitchContinuation).invokeSuspend(unit)
            } else {
                // Kind 1 builds its copy directly instead of through create. It ignores what
                // invokeSuspend returns, so invoke returns UnitValue.
                val booleanValue = o as Boolean
                val resumable = o1 as Resumable
                val continuation = ModeSwitchContinuation(owner, resumable, 1)
                continuation.flag = booleanValue
                continuation.invokeSuspend(unit)
            }
        } else {
            val scope = o as CoroutineScope3
            unit = (create(o1 as Resumable, scope) as ModeSwitchContinuation).invokeSuspend(unit)
        }
        return unit
    }

    override fun create(resumable: Resumable?, o: Any?): Resumable {
        val owner = owner
        val kind = kind
        val continuation: ModeSwitchContinuation
        if (kind.toInt() != 0) {
            if (kind.toInt() != 1) {
                // Any kind other than 0 or 1 maps to 2. For example, kind 5 yields a kind-2 copy
                // that acquires in UserInput mode.
                continuation = ModeSwitchContinuation(owner, resumable, 2)
            } else {
                continuation = ModeSwitchContinuation(owner, resumable, 1)
                continuation.flag = o as Boolean
            }
        } else {
            continuation = ModeSwitchContinuation(owner, resumable, 0)
        }
        return continuation
    }

    override fun invokeSuspend(o: Any?): Any? {
        var outcome: Any? = null
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue
        val lock = owner
        val kind = kind
        if (kind.toInt() != 0) {
            if (kind.toInt() == 1) {
                val enabled = flag
                ResultChecks.throwOnFailure(o)
                // A true flag does nothing. A false one releases the lock with no suspension.
                if (!enabled) {
                    lock.release()
                }
            } else {
                val wasResumed = flag
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    flag = true
                    // Returns the marker if acquire suspends. The resumed call then sees flag true
                    // and only checks o.
                    if (lock.acquire(UserInputMode.UserInput, this) == suspended) {
                        return suspended
                    }
                }
            }
        } else {
            val wasResumed = flag
            if (wasResumed) {
                if (!wasResumed) {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return outcome
                }
                ResultChecks.throwOnFailure(o)
            } else {
                ResultChecks.throwOnFailure(o)
                flag = true
                // Same flow as kind 2, but acquires in Default mode.
                if (lock.acquire(UserInputMode.Default, this) == suspended) {
                    return suspended
                }
            }
        }
        outcome = unit
        return outcome
    }
}
