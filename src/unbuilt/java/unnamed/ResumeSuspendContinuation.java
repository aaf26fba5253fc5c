package unnamed;

public final class ResumeSuspendContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the suspend call.
        label |= 0x80000000;
        return SuspendCalls.call(null, this);
    }

    public ResumeSuspendContinuation(Continuation completion) {
        super(completion);
    }
}
