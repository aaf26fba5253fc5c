/*
 * Coroutine continuation that keeps state across suspensions in its L$ fields. On resumption it
 * stores the result, sets the top bit of label, and re-enters owner.execute with itself, which
 * gets the stored result and label from this object.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public TaskHandle L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public TaskHandle L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;
    public ResumeContinuation(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }

    public final SuspendingTask owner;
}
