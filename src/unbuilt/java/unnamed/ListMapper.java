/*
 * Converts a list of EventWrappers into one aggregate future. Each item's converter result and
 * value go into a flat list that AggregateFuture combines, running on the converter's executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper implements ApplyFunction {
    public ItemConverter converter;

    @Override
    public final ListenableFuture apply(Object obj) {
        ItemConverter itemConverter = this.converter;
        List<EventWrapper> list = (List) obj;
        // Each item contributes its converted future followed by its value.
        ArrayList arrayList = new ArrayList(list.size() << 1);
        for (EventWrapper eventWrapper : list) {
            try {
                arrayList.add(itemConverter.convert(eventWrapper));
                arrayList.add(eventWrapper.value);
            } catch (Throwable th) {
                arrayList.add(Futures.immediateFailure(th));
            }
        }
        ImmutableList3 immutableList = ImmutableList3.wrap(arrayList);
        NullCallable nullCallable = new NullCallable();
        CloseableExecutorService closeableExecutorService = itemConverter.executor;
        AggregateFuture aggregateFuture = new AggregateFuture(immutableList, true, false);
        // The task must be attached before start is called, because start begins combining the
        // inputs.
        aggregateFuture.task = new AggregateFutureTask(aggregateFuture, nullCallable, closeableExecutorService);
        aggregateFuture.start();
        return aggregateFuture;
    }
}
