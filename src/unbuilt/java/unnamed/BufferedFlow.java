/*
 * A channel-based flow that keeps an ActionHandler3 with the base source, scope, capacity and
 * overflow settings. recreate copies the handler and source into a new instance with new settings.
 * collectInto runs a LaunchLoadContinuation over the collector inside a coroutine scope.
 */
package unnamed;

public final class BufferedFlow extends ChannelFlowBase {
    public final ActionHandler3 actionHandler;

    public BufferedFlow(ActionHandler3 handler, ArrayCollectorSource source, CoroutineScope2 scope, int capacity, int onOverflow) {
        super(capacity, onOverflow, scope, source);
        this.actionHandler = handler;
    }

    @Override
    public final FlowFactory recreate(CoroutineScope2 scope, int capacity, int onOverflow) {
        return new BufferedFlow(actionHandler, source, scope, capacity, onOverflow);
    }

    @Override
    public final Object collectInto(ResultMapper2 collector, Continuation continuation) {
        Object outcome = CoroutineRunner.runScope(new LaunchLoadContinuation(this, collector, null), continuation);
        // The suspended marker is passed up so the caller suspends as well. Any completed outcome
        // becomes the unit value.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return UnitValue.INSTANCE;
        }
    }
}
