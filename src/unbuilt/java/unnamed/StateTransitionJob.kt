/*
 * Suspending job with two variants that share the same steps. It waits UpdateTiming.DELAY through
 * DelaySupport.delay, calls updater.apply with [payload], and then writes payload to
 * target.primaryValue when variant is non-zero, or to target.secondaryValue when it is zero. state
 * records progress, so a resumption at 2 only performs the write. The scope argument of create is
 * unused.
 */
package unnamed

/**
 * Waits for the default delay, applies [payload] through [updater] and then stores it on
 * [target]; a non-zero [variant] stores it as the primary value, zero as the secondary one.
 */
class StateTransitionJob(
    @JvmField val updater: StateUpdater,
    @JvmField val payload: UpdatePayload,
    @JvmField val target: UpdateTarget,
    uk: Resumable?,
    @JvmField val variant: Byte
) : TypedNode(2, uk), SuspendBlock {
    /**
     * 0 means before the delay, 1 means the delay is done and 2 means apply was started. The value
     * found on resumption decides where proceed continues.
     */
    @JvmField
    var state: Byte = 0

    override fun call(o: Any?, o1: Any?): Any? {
        // Both branches create and run a copy the same way. The copy's variant alone picks the
        // target field.
        val variant = this.variant
        val done = UnitValue.INSTANCE
        val scope = o as TaskScope?
        val callback = o1 as Resumable?
        return if (variant.toInt() != 0) {
            (create(callback, scope) as StateTransitionJob).proceed(done)
        } else {
            (create(callback, scope) as StateTransitionJob).proceed(done)
        }
    }

    override fun create(uk: Resumable?, o: Any?): Resumable {
        val variant = this.variant
        val updater = this.updater
        val job: StateTransitionJob
        if (variant.toInt() != 0) {
            val target = this.target
            // Any non-zero variant becomes 1 in the copy. For example, variant 7 gives a job with
            // variant 1 that still writes primaryValue.
            job = StateTransitionJob(updater, payload, target, uk, 1.toByte())
        } else {
            val target = this.target
            job = StateTransitionJob(updater, payload, target, uk, 0.toByte())
        }
        return job
    }

    override fun proceed(o: Any?): Any? {
        val done = UnitValue.INSTANCE
        val target = this.target
        val updater = this.updater
        val variant = this.variant
        val payload = this.payload
        if (variant.toInt() != 0) {
            when (state.toInt()) {
                0 -> {
                    FailureWrapper.rethrowFailure(o)
                    val delay = UpdateTiming.DELAY
                    state = 1
                    if (DelaySupport.delay(delay, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }

                // After the delay, control falls through to apply.
                1 -> FailureWrapper.rethrowFailure(o)

                2 -> {
                    FailureWrapper.rethrowFailure(o)
                    // Resuming from a suspended apply: only the write remains.
                    target.primaryValue = payload
                    return done
                }

                else -> {
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Set to 2 before apply, so that if apply suspends, the resumption performs only the
            // write.
            state = 2
            if (updater.apply(payload, this) !== SuspendState.COROUTINE_SUSPENDED) {
                target.primaryValue = payload
                return done
            }
        } else {
            // Same sequence as the branch above, but the result goes to secondaryValue.
            when (state.toInt()) {
                0 -> {
                    FailureWrapper.rethrowFailure(o)
                    val delay = UpdateTiming.DELAY
                    state = 1
                    if (DelaySupport.delay(delay, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }

                1 -> FailureWrapper.rethrowFailure(o)

                2 -> {
                    FailureWrapper.rethrowFailure(o)
                    target.secondaryValue = payload
                    return done
                }

                else -> {
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Set to 2 before apply for the same reason as in the primary branch.
            state = 2
            if (updater.apply(payload, this) !== SuspendState.COROUTINE_SUSPENDED) {
                target.secondaryValue = payload
                return done
            }
        }
        // Reached only when apply suspended. The write then happens in the state-2 branch on
        // resumption.
        return SuspendState.COROUTINE_SUSPENDED
    }
}
