/*
 * Holds the state of one resumable operation: arguments, the last result and a label. Each
 * resumption is routed back into the owner's resume.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public final PendingOperation owner;
    public Object firstArg;
    public Object secondArg;
    public Object lastResult;
    public int labelState;

    public ContinuationState(PendingOperation owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(Object object) {
        this.lastResult = object;
        // Sets the top bit of labelState, leaving the lower bits intact, before re-entering resume
        // with this state.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
