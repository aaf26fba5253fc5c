/*
 * Endless frame loop. It makes an Animatable2 starting at 1.0, and on each frame of the context's
 * monotonic frame clock runs a FrameStep that holds the value holder, the toggle, that cell and
 * the scope. After a frame, if the cell is exactly 0.0, it suspends in FlowFind.findFirst on a
 * flow built from the scope until the FloatThresholdFunction accepts a value, then carries on
 * framing. The loop has no normal exit; only a thrown failure or cancellation ends it. value and
 * animator keep the scope and cell across suspensions.
 */
package unnamed

/**
 * Repeats a frame step on the monotonic frame clock; whenever the shared value drops to zero,
 * waits until the flow built from the scope yields a matching value.
 */
class ScaleAnimationJob(
    @JvmField val valueHolder: ValueHolder7,
    @JvmField val toggle: ToggleStateHolder,
    uk: Resumable?
) : TypedNode(2, uk), SuspendBlock {
    /**
     * The same cell instance is given to every FrameStep and is checked for 0.0 after each frame.
     */
    @JvmField
    var animator: Animatable2? = null

    /**
     * 1 means resuming after a frame and 2 means resuming after findFirst.
     */
    @JvmField
    var state: Byte = 0

    @JvmField
    var value: Any? = null

    override fun call(o: Any?, o1: Any?): Any? {
        val scope = o as TaskScope?
        (create(o1 as Resumable?, scope) as ScaleAnimationJob).proceed(UnitValue.INSTANCE)
        // The caller always receives the suspended marker, whatever the first step returned.
        return SuspendState.COROUTINE_SUSPENDED
    }

    override fun create(uk: Resumable?, a0: Any?): Resumable {
        val job = ScaleAnimationJob(valueHolder, toggle, uk)
        job.value = a0
        return job
    }

    override fun proceed(o: Any?): Any? {
        val scope = value as TaskScope?
        val cell: Animatable2
        when (state.toInt()) {
            0 -> {
                FailureWrapper.rethrowFailure(o)
                cell = Animatable2()
                cell.value = 1.0f
            }

            1 -> {
                cell = animator!!
                FailureWrapper.rethrowFailure(o)
                // State 1 resumes right after awaitFrame, so the zero check that the loop would
                // make after the frame is made here instead.
                if (cell.value == 0.0f) {
                    val listenerHolder = ListenerHolder()
                    listenerHolder.owner = scope
                    val flow = FlowEmitterHelper.wrap(OwnerFlowBlock(listenerHolder, null))
                    val threshold = FloatThresholdFunction(2, null)
                    value = scope
                    animator = cell
                    state = 2
                    if (FlowFind.findFirst(flow, threshold, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
            }

            2 -> {
                cell = animator!!
                FailureWrapper.rethrowFailure(o)
            }

            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A new FrameStep is built on every pass with the current scope and cell.
        while (true) {
            val frameStep = FrameStep()
            frameStep.source = valueHolder
            frameStep.toggle = toggle
            frameStep.cell = cell
            frameStep.scope = scope
            value = scope
            animator = cell
            state = 1
            // A context element under this key is rejected instead of waiting for a frame.
            if (getContext().get(ElementKeyHolder.KEY) != null) {
                DispatcherChecks.reject()
                return null
            }
            if (FrameClockUtils.getMonotonicFrameClock(getContext()).awaitFrame(frameStep, this) ===
                SuspendState.COROUTINE_SUSPENDED
            ) {
                return SuspendState.COROUTINE_SUSPENDED
            }
            // Exact float equality: a value of 0.0001f does not start the wait.
            if (cell.value == 0.0f) {
                val listenerHolder = ListenerHolder()
                listenerHolder.owner = scope
                val flow = FlowEmitterHelper.wrap(OwnerFlowBlock(listenerHolder, null))
                val threshold = FloatThresholdFunction(2, null)
                value = scope
                animator = cell
                state = 2
                if (FlowFind.findFirst(flow, threshold, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
        }
    }
}
