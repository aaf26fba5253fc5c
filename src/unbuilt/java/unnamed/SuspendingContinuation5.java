/*
 * Continuation for a suspending BinderCache.loadList call; its fields carry that call's state
 * between suspensions.
 */
package unnamed;

import java.util.Map;

public final class SuspendingContinuation5 extends BaseContinuation {

    public PageMutex scope;
    public int stateBits;
    public int labelBits;
    public Integer pendingIndex;
    public Map cache;
    public int label;
    public Object result;
    public final BinderCache owner;

    public SuspendingContinuation5(BinderCache binderCache, BaseContinuation continuation) {
        super(continuation);
        this.owner = binderCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering loadList with this continuation marks
        // the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return owner.loadList(0, this);
    }
}
