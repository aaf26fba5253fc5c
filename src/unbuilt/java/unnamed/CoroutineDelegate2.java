/*
 * Wraps a source so that collecting it routes values through an IndexingCollector carrying the
 * caller's collector and the transform held in scope.
 */
package unnamed;

public final class CoroutineDelegate2 implements ArrayCollectorSource {
    public ArrayCollectorSource delegate;
    public FlowFunction scope;

    @Override
    public final Object collect(ResultMapper2 resultMapper2, ResumeHandle continuation) {
        ArrayCollectorSource source = this.delegate;
        FlowFunction transform = this.scope;
        IndexingCollector indexingCollector = new IndexingCollector((byte) 0);
        indexingCollector.collector = resultMapper2;
        indexingCollector.counter = transform;
        Object collect = source.collect(indexingCollector, continuation);
        // The suspended marker is passed back unchanged so the caller suspends too. Any other
        // result becomes the unit value.
        return collect == SuspendState.COROUTINE_SUSPENDED ? collect : UnitValue.INSTANCE;
    }
}
