/*
 * Continuation that stores the value it was resumed with, marks its state and re-enters
 * owner.applyPageRequest with null and itself, which lets that method carry on from the saved
 * fields.
 */
package unnamed;

public final class SuspendContinuation9 extends BaseContinuation {
    public Object result;
    public int state;
    public final PageSpanMapper owner;
    public PageMutex delegate;
    public Event context;

    public SuspendContinuation9(PageSpanMapper pageSpanMapper, BaseContinuation continuation) {
        this.owner = pageSpanMapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyPageRequest(null, this);
    }
}
