/*
 * Nested-scroll hook that hands leftover scroll and fling amounts to [scrollLogic], but only while
 * [enabled] is set. consumeAfterScroll converts the available offset to an axis delta, reverses it
 * where needed, feeds it to the scroll state and turns what the state used back into an offset. It
 * does nothing while that state is busy. consumeAfterFling suspends in logic.fling and returns the
 * part of the available velocity that fling did not use, keeping available in its frame across the
 * suspension.
 */
package unnamed

/**
 * Passes what is left after scrolling and flinging to [scrollLogic] while [enabled] is set.
 */
class OffsetAnimator : ScrollConnection {
    @JvmField
    var scrollLogic: ScrollLogic? = null

    @JvmField
    var enabled: Boolean = false

    override fun consumeAfterScroll(source: Int, consumed: Long, available: Long): Long {
        val isEnabled = enabled
        // 0 reports that nothing was consumed, both when disabled and when the state is busy.
        var result = 0L
        if (isEnabled) {
            // scrollLogic must be set whenever enabled is true.
            val logic = scrollLogic!!
            if (!logic.state.isBusy()) {
                result = logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.state.dispatchRawDelta(
                            logic.reverseIfNeeded(logic.toAxisDelta(available))
                        )
                    )
                )
            }
        }
        return result
    }

    override fun consumeAfterFling(consumed: Long, available: Long, callback: Resumable?): Any? {
        val flingFrame: PostFlingFrame =
            if (callback is PostFlingFrame && (callback.label and Int.MIN_VALUE) != 0) {
                callback.label = callback.label - Int.MIN_VALUE
                callback
            } else {
                PostFlingFrame(this, callback as ResumableFrame?)
            }
        var result = flingFrame.result
        var remaining = available
        var velocity: Long
        when (flingFrame.label) {
            0 -> {
                FailureWrapper.rethrowFailure(result)
                val isEnabled = enabled
                // When disabled, a zero velocity is returned.
                velocity = 0L
                if (isEnabled) {
                    val logic = scrollLogic!!
                    if (!logic.flinging) {
                        // available is stored in the frame because the local would be lost if
                        // fling suspends.
                        flingFrame.available = remaining
                        flingFrame.label = 1
                        result = logic.fling(remaining, flingFrame)
                        if (result === SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                        velocity = (result as VelocityValue).packed
                    }
                    // When flinging is already true, nothing is subtracted from 0. For example, an
                    // available velocity of 500 is then returned unchanged.
                    velocity = VelocityValue.minus(remaining, velocity)
                }
            }

            1 -> {
                remaining = flingFrame.available
                FailureWrapper.rethrowFailure(result)
                velocity = (result as VelocityValue).packed
                // Same subtraction as in step 0, done after the fling resumes.
                velocity = VelocityValue.minus(remaining, velocity)
            }

            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return VelocityValue.box(velocity)
    }
}
