/*
 * On each invoke, wraps the mapper in a SkipFirstFlow with a new counter and isRestart as its
 * skip-first flag. It sends that flow to the sink with the continuation, and always returns the
 * suspended marker.
 */
package unnamed;

public final class SuspendingAction implements ArrayCollectorSource {
    public Channel2 sink;
    public boolean isRestart;

    @Override
    public final Object invoke(ResultMapper2 mapper, ContinuationHandle continuation) {
        // A new counter per call keeps each invocation's count separate from earlier ones.
        IntValueHolder2 holder = new IntValueHolder2();
        Channel2 sink = this.sink;
        boolean isRestart = this.isRestart;
        SkipFirstFlow flow = new SkipFirstFlow();
        flow.counter = holder;
        flow.skipFirst = isRestart;
        flow.delegate = mapper;
        sink.send(flow, continuation);
        return SuspensionState.COROUTINE_SUSPENDED;
    }
}
