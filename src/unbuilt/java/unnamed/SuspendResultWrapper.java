/*
 * Continuation for a suspended collect call. Resume stores the result, sets the top bit of label,
 * and re-enters collector.collect with itself.
 */
package unnamed;

public final class SuspendResultWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final IndexingCollector collector;

    public SuspendResultWrapper(IndexingCollector indexingCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexingCollector;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
