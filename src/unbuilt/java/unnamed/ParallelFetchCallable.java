/*
 * Starts every decoder factory in the request on the same input and gathers their futures into one
 * combined future. The futures are created in the set's iteration order. The combined future's
 * listener reports through a collector on the request's executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ParallelFetchCallable
    implements ResultCallable {
    public FetchRequest request;
    public FetchInput input;

    @Override
    public final ResultFuture call() {
        FetchRequest request = this.request;
        FetchInput input = this.input;
        CallStateHolder state = request.state;
        Set factories = request.factories;
        ArrayList futures = new ArrayList(factories.size());
        Iterator iterator = factories.iterator();
        while(iterator.hasNext()) {
            futures.add(((ImageDecoderFactory) iterator.next()).create(input));
        }

        ImmutableList3 futureList = ImmutableList3.copyOf(futures);
        LogSpecCollector collector = new LogSpecCollector();
        collector.modules = futures;
        // The listener is attached before start, so it is in place when the combined future
        // begins.
        GatheredFuture future = new GatheredFuture(futureList, true, false);
        future.listener = new AggregateFutureListener(future, collector, request.executor);
        future.start();
        if(state.isPresent()) {
            state.get().getClass();
            Failures.throwClassCast();
            future = null;
        }
        return future;
    }
}
