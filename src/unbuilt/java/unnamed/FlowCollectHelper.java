/*
 * Builds a collecting continuation over the array source and action, then collects it through a
 * zero-capacity buffer.
 */
package unnamed;

public abstract class FlowCollectHelper {
    public static final Object collectFlow(ArrayCollectorSource arrayCollectorSource, SuspendAction action, TypedNode typedNode) {
        ConsumeFlowCoroutine consumeFlowCoroutine = new ConsumeFlowCoroutine(action, null);
        CollectingContinuation collectingContinuation = new CollectingContinuation(consumeFlowCoroutine, arrayCollectorSource, Dispatcher3.INSTANCE, -2, 1);
        // The collector discards every emitted value, so only completion or suspension matters
        // here.
        Object collected = FlowBuffers.withCapacity(collectingContinuation, 0).collect(DiscardingCollector.INSTANCE, typedNode);
        // The suspended marker is returned unchanged, and any other result collapses to UnitValue.
        Object obj = collected == vn6.COROUTINE_SUSPENDED ? collected : UnitValue.INSTANCE;
        if (obj == vn6.COROUTINE_SUSPENDED) {
            return obj;
        }
        return UnitValue.INSTANCE;
    }
}
