/*
 * Resumes a suspended updateSelection call on its coroutine. invokeSuspend stores the delivered
 * result, sets the high bit of label while keeping its low bits, and calls updateSelection again
 * with this same continuation, returning whatever it returns.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {
    public final TextSelectionHandler coroutine;
    public Object result;
    public int label;

    public CoroutineContinuation(TextSelectionHandler coroutine, BaseContinuation completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        var outcome = this.coroutine.updateSelection(null, this);
        return outcome;
    }
}
