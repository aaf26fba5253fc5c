/*
 * Builds a flow chain from the store's updates and collects it into the send scope. The updates
 * are mapped and then transformed together with a refresh handler. The result is wrapped and
 * passed through a channel flow with a completion handler, and each item is forwarded to the
 * scope.
 */
package unnamed

internal class SyncSessionRunner(
    private val model: PagingSourceRefresher,
) {
    suspend operator fun invoke(scope: SendScope) {
        val result = FlowMapping.map(model.store.updates, UpdateMapper(2, null))
        val suspendNewTransactionCoroutine = RefreshHandler(null, model)
        val asFlow2 = FlowBuilders.flow(TransformingFlowBody(result, suspendNewTransactionCoroutine, null))
        val flowCollectionSuspendDelegate = SuspendDelegate()
        flowCollectionSuspendDelegate.source = asFlow2
        val asFlow = FlowWrappers.wrap(flowCollectionSuspendDelegate)
        val asFlow22 = ChannelFlows.build(
            FlowSwitchBody(
                SyncCompletionHandler(null, model),
                asFlow,
                null,
                1.toByte()
            )
        )
        asFlow22.collect(
            ForwardingCollector().also { it.target = scope }
        )
    }
}
