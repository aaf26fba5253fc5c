/*
 * For each service holder, builds a flow from the holder's endpoint, wraps it with a per-holder
 * transform, and emits a bundle that pairs that flow with the holder's binder, its repository and
 * a reference back to the holder.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector : FlowCollector<ServiceHolder> {
    lateinit var upstream: FlowCollector<ServiceBundle>

    override suspend fun emit(value: ServiceHolder) {
        val target = upstream
        val source = FlowFactory.create(value.connectionRef.endpoint, ServiceCallback(value, null))
        // The raw endpoint flow is not emitted. Only this wrapper, with its ServiceTransform
        // action, reaches the bundle.
        val transformed = FlowSource(0).also {
            it.upstream = source
            it.action = ServiceTransform(value, null)
        }
        val bundle = value.bundle
        target.emit(
            ServiceBundle(
                transformed,
                bundle.serviceBinder,
                bundle.repository,
                ServiceHolderRef().also { it.holder = value }
            )
        )
    }
}
