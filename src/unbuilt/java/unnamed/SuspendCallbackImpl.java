/*
 * Continuation that resumes the owning StateMachine: invokeSuspend stores the result in
 * savedValue, sets the high flag bit and re-enters owner.run, passing this continuation so the
 * machine can reach the fields it keeps here.
 */
package unnamed;

public final class SuspendCallbackImpl extends BaseContinuation {
    public final StateMachine owner;

    public int flags;

    public Object savedValue;
    public Object state;
    public Object input;
    public Object tempA, tempB, tempC, tempD, tempE, tempF, tempG, tempH;
    public IntValueHolder2 window;

    public SuspendCallbackImpl(StateMachine stateMachine, Continuation completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;

        // Marks the continuation as resumed before re-entering the state machine.
        this.flags |= 0x80000000;

        return this.owner.run(null, null, this);
    }
}
