/*
 * Emits null to the collector given as the call argument, then collects [source] into a
 * ForwardingCollector. That forwarder holds the same collector, [supplier] and a new HolderCell.
 * State 1 resumes after the null emit with holder restored. State 2 means collecting [source] has
 * begun, so a resumption there just returns Unit. value carries the collector from create to the
 * first step.
 */
package unnamed

/**
 * Emits null to the collector, then collects [source] through a forwarding collector
 * that shares a fresh [HolderCell] with [supplier].
 */
class PageLoaderContinuation(
    @JvmField val source: ValueSource,
    @JvmField val supplier: Supplier2,
    uk: Resumable?
) : TypedNode(2, uk), SuspendBlock {
    @JvmField
    var holder: HolderCell? = null

    @JvmField
    var state: Byte = 0

    /**
     * Holds the collector across the null emit. It is cleared before collecting starts.
     */
    @JvmField
    var value: Any? = null

    override fun call(o: Any?, o1: Any?): Any? {
        val collector = o as ValueCollector?
        return (create(o1 as Resumable?, collector) as PageLoaderContinuation).proceed(UnitValue.INSTANCE)
    }

    override fun create(uk: Resumable?, a0: Any?): Resumable {
        val continuation = PageLoaderContinuation(source, supplier, uk)
        continuation.value = a0
        return continuation
    }

    override fun proceed(o: Any?): Any? {
        val collector = value as ValueCollector?
        val cell: HolderCell
        when (state.toInt()) {
            0 -> {
                FailureWrapper.rethrowFailure(o)
                cell = HolderCell()
                cell.value = null
                value = collector
                holder = cell
                state = 1
                // The collector must be non-null, so the call argument has to be a ValueCollector.
                if (collector!!.emit(null, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }

            1 -> {
                cell = holder!!
                FailureWrapper.rethrowFailure(o)
            }

            2 -> {
                FailureWrapper.rethrowFailure(o)
                return UnitValue.INSTANCE
            }

            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val forwarder = ForwardingCollector(1.toByte())
        forwarder.cell = cell
        forwarder.block = supplier
        forwarder.collector = collector
        // The fields are cleared before the final call because nothing after it reads them.
        value = null
        holder = null
        state = 2
        if (source.collect(forwarder, this) !== SuspendState.COROUTINE_SUSPENDED) {
            return UnitValue.INSTANCE
        }
        return SuspendState.COROUTINE_SUSPENDED
    }
}
