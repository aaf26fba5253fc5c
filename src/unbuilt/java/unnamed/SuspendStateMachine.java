/*
 * Resumes AnimationRunner.run. invokeSuspend stores the result, sets label's high bit, and calls
 * run again with null and this continuation, whose float fields and label persist between calls.
 */
package unnamed;

public final class SuspendStateMachine extends SuspendContinuation {
    public float firstValue;
    public float secondValue;
    public Object result;
    public int label;
    public final AnimationRunner owner;

    public SuspendStateMachine(AnimationRunner owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
