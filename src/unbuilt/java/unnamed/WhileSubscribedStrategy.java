/*
 * Sharing strategy whose share method builds a collecting flow from the shared state, chains an
 * abortable transform onto it and returns the wrapped result.
 */
package unnamed;

public final class WhileSubscribedStrategy implements CollaborationRole {
    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other, so a constant hash agrees with equals.
        return obj instanceof WhileSubscribedStrategy;
    }

    @Override
    public final int hashCode() {
        return Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + CollectionUtils.joinToString(ListFactory.of(new PointList(2)), null, null, null, null, 63) + ")";
    }

    @Override
    public final ArrayCollectorSource share(SharedState3 state3) {
        SubscriptionCommandBlock commandBlock = new SubscriptionCommandBlock(this, null);
        boolean assertionsOff = ConcurrencyDefaults.$assertionsOff;
        CollectingContinuation collectingContinuation = new CollectingContinuation(commandBlock, state3, Dispatcher3.EMPTY, -2, 1);
        AbortableFlowCollector abortableFlowCollector = new AbortableFlowCollector(2, null);
        TransformingFlow transformingFlow = new TransformingFlow((byte) 0);
        // The collecting continuation is the upstream and the abortable collector the transform;
        // FlowUtilsKt.wrapIfNeeded decides what is finally returned.
        transformingFlow.upstream = collectingContinuation;
        transformingFlow.transform = abortableFlowCollector;
        return FlowUtilsKt.wrapIfNeeded(transformingFlow);
    }
}
