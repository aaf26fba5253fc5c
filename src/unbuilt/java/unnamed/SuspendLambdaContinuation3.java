/*
 * Resumption frame for owner.collect. It stores the resumed value and re-enters collect with
 * itself as the continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation3 extends ResultMapper {

    public final ArrayElementCollector owner;
    public ResultMapper2 delegate;
    public Object result;
    public int label;
    public int spillCount;
    public int spillIndex;

    public SuspendLambdaContinuation3(ArrayElementCollector owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, and collect receives this frame with both
        // result and label set.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
