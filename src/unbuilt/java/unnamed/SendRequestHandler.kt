/*
 * Each collect wraps the given collector in a new ForwardingCollector that carries the current
 * capacity, then has channel collect into that wrapper.
 */
package unnamed

class SendRequestHandler : ArrayCollectorSource {
    lateinit var channel: SuspendingAction

    @JvmField
    var capacity: Int = 0

    override suspend fun collect(collector: ResultMapper2) {
        val request = ForwardingCollector()
        request.downstream = collector
        request.capacity = capacity
        channel.collect(request)
    }
}
