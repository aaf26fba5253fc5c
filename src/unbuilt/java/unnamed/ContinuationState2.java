/*
 * Continuation frame for a suspending call: it stores a state word, the resumed input and saved
 * locals, and resuming records the result and re-enters SuspendCall.invoke with this frame.
 */
package unnamed;

public final class ContinuationState2 extends BaseContinuation {
    public int state;
    public Object input;
    public CoroutineScope2 flow;
    public Object result;
    public Object argument;

    public ContinuationState2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resumeWith(Object result) {
        input = result;
        // Sets the top bit while leaving the lower 31 bits of state unchanged.
        state = state | 0x80000000;
        return SuspendCall.invoke(null, null, null, null, this);
    }

}
