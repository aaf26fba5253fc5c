/*
 * Keeps the label, two lists and intermediate data for LinkActionsProvider.resolveActions across
 * suspensions. On resumption it re-enters that method with itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class ContinuationImpl7 extends BaseContinuation {
    public int label;
    public final LinkActionsProvider owner;
    public ArrayList listA;
    public ArrayList listB;
    public Object data;
    public Object result;

    public ContinuationImpl7(LinkActionsProvider owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, so resolveActions receives this object
        // with that bit raised.
        label |= Integer.MIN_VALUE;
        return owner.resolveActions(null, this);
    }
}
