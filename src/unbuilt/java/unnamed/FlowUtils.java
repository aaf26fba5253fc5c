/*
 * Builds flow handles. resolveParams derives a queue size, flow kind, context and upstream source
 * from a collector source. launch uses those parameters to start a DispatchCoroutine on a new
 * FlowSequence and pairs the sequence with the started job in a FlowHandle2. ofSeq wraps a
 * sequence without a job.
 */
package unnamed;

public abstract class FlowUtils {
    public static final FlowHandle2 ofSeq(FlowSequence channel) {
        return new FlowHandle2(channel, null);
    }

    public static final FlowParams resolveParams(ArrayCollectorSource collectorSource) {
        // Throws if the shared state is null; the value itself is not used.
        FlowCollectorState.state.getClass();
        int defaultQueueSize = QueueDefaults.globalQueueSize;
        // The default size is max(1, global) - 1, so a global size of 64 gives 63, and 0 or 1
        // gives 0.
        int globalQueueSize = (1 >= defaultQueueSize ? 1 : defaultQueueSize) - 1;
        if (collectorSource instanceof FlowFactory) {
            FlowFactory factory = (FlowFactory)collectorSource;
            int kind = factory.kind;
            ArrayCollectorSource factoryCollectorSource = factory.getSource();
            // Only a FlowFactory with a non-null source supplies its own capacity, kind and
            // context. Everything else gets the default size, kind 1 and Dispatcher3.DEFAULT.
            if (factoryCollectorSource != null) {
                int capacity = factory.capacity;
                switch (capacity) {
                    case -3:
                    case -2:
                    case 0:
                        // The default size is kept only when kind is 1 and capacity is -2 or -3;
                        // otherwise the size is 0. Kind 1 with capacity -2 gives 63, while
                        // capacity 0 gives 0.
                        globalQueueSize = kind == 1 && capacity != 0 ? globalQueueSize : 0;
                        break;
                    default:
                        // Any other capacity is used as the queue size unchanged.
                        globalQueueSize = capacity;
                }

                CoroutineScope2 context = factory.context;
                return new FlowParams(globalQueueSize, kind, context, factoryCollectorSource);
            }
        }

        Dispatcher3 defaultContext = Dispatcher3.DEFAULT;
        return new FlowParams(globalQueueSize, 1, defaultContext, collectorSource);
    }

    public static final FlowHandle2 launch(ArrayCollectorSource source, CoroutineScope3 scope, CollaborationRole context, Object block) {
        FlowParams params = resolveParams(source);
        FlowSequence state = FlowFactory2.create(block);
        // The start mode is 1 when the context equals DefaultMode.DEFAULT and 4 otherwise.
        return new FlowHandle2(state, Coroutines.start(context.equals(DefaultMode.DEFAULT) ? 1 : 4, params.context, scope, new DispatchCoroutine(context, params.source, state, block, null)));
    }
}
