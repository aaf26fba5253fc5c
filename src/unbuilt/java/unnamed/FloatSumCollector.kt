/*
 * Adds to [total] the number that [block] returns for a value, and suspends when [block] suspends.
 * The AccumulateFrame carries the label and result between the first call and the resumption.
 */
package unnamed

class FloatSumCollector {
    @JvmField
    var total: Float = 0F

    @JvmField
    var block: SuspendBlock? = null

    @JvmField
    var count: Int = 0

    /** Adds the number that [block] returns for [value] to [total]. */
    fun accumulate(value: Float, frame: ResumableFrame?): Any? {
        val accumulateFrame: AccumulateFrame =
            if (frame is AccumulateFrame && (frame.label and Int.MIN_VALUE) != 0) {
                frame.label = frame.label - Int.MIN_VALUE
                frame
            } else {
                AccumulateFrame(this, frame)
            }
        var result = accumulateFrame.result
        when (accumulateFrame.label) {
            0 -> {
                FailureWrapper.rethrowFailure(result)
                val producer = block
                val boxed: Any = value
                accumulateFrame.label = 1
                result = (producer as FloatProducer).call(boxed, accumulateFrame)
                if (result === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }

            1 -> FailureWrapper.rethrowFailure(result)

            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Any Number result is accepted. For example, a returned Double 2.5 adds 2.5f to total.
        val floatValue = (result as Number).toFloat()
        total += floatValue
        return UnitValue.INSTANCE
    }
}
