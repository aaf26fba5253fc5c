/*
 * Runs a producer through a queue and forwards each element to [collector]. On the first step it
 * makes a queue, launches a ProducerBlock that gets the queue and [producer] in the scope given to
 * create, and then alternates between asking the queue iterator for another element and emitting
 * it. Before each call that may suspend, job, iterator and state are saved so that a later proceed
 * resumes at the right point. When hasNext yields false, the producer job is cancelled and Unit is
 * returned.
 */
package unnamed

/**
 * Starts [producer] on a queue and emits every element it receives to [collector];
 * the producing job is cancelled once the queue has no more elements.
 */
class ChannelFlowCollector(
    @JvmField val collector: ValueCollector,
    @JvmField val producer: SuspendBlock,
    uk: Resumable?
) : TypedNode(2, uk), SuspendBlock {
    /**
     * This is the producer job launched in step 0. It is kept across suspensions so that it can be
     * cancelled once the queue is drained.
     */
    @JvmField
    var job: TaskHandle? = null

    @JvmField
    var iterator: QueueIterator? = null

    /**
     * 0 means not started, 1 means suspended in hasNext and 2 means suspended in emit. Any other
     * value goes to the failure branch.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Holds the scope passed to create until the first step reads it. It is cleared before every
     * suspension.
     */
    @JvmField
    var value: Any? = null

    override fun call(o: Any?, o1: Any?): Any? {
        val scope = o as TaskScope?
        return (create(o1 as Resumable?, scope) as ChannelFlowCollector).proceed(UnitValue.INSTANCE)
    }

    override fun create(uk: Resumable?, b0: Any?): Resumable {
        val collectorStep = ChannelFlowCollector(collector, producer, uk)
        collectorStep.value = b0
        return collectorStep
    }

    override fun proceed(o: Any?): Any? {
        val scope = value as TaskScope?
        var result = o
        val channelIterator: QueueIterator
        val producerJob: TaskHandle
        val awaitNext: Boolean

        when (state.toInt()) {
            0 -> {
                FailureWrapper.rethrowFailure(result)
                val queue = ArgsFunction.channel(0, 0, 6)
                producerJob = Coroutines.launch(
                    scope,
                    null,
                    0,
                    ProducerBlock(queue, producer, null),
                    3
                )
                channelIterator = queue.iterator()
                awaitNext = true
            }

            1 -> {
                channelIterator = iterator!!
                producerJob = job!!
                FailureWrapper.rethrowFailure(result)
                // Resuming from hasNext: the resumed value already is its Boolean answer, so the
                // loop tests it directly.
                awaitNext = false
            }

            2 -> {
                channelIterator = iterator!!
                producerJob = job!!
                FailureWrapper.rethrowFailure(result)
                // Resuming after an emit, so another hasNext must be asked before the loop can
                // continue.
                awaitNext = true
            }

            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (awaitNext) {
            value = null
            job = producerJob
            iterator = channelIterator
            state = 1
            val hasNext = channelIterator.hasNext(this)
            if (hasNext === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
            result = hasNext
        }
        // Each pass emits one element and then asks hasNext again. An empty queue skips the loop
        // entirely.
        while (result as Boolean) {
            val element = channelIterator.next()
            value = null
            job = producerJob
            iterator = channelIterator
            state = 2
            if (collector.emit(element, this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
            value = null
            job = producerJob
            iterator = channelIterator
            state = 1
            val hasNext = channelIterator.hasNext(this)
            if (hasNext === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
            result = hasNext
        }
        // Reached only once the iterator reports no more elements.
        producerJob.cancel(null)
        return UnitValue.INSTANCE
    }
}
