/*
 * Continuation for IndexingCollector.collect: when resumed it stores the result, sets the top bit
 * of label, and calls collect again with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuation {

    public Object result;

    public int label;

    public Object savedState;

    public ResultMapper2 mapper;

    public final IndexingCollector collector;

    public SuspendContinuation4(IndexingCollector indexingCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
