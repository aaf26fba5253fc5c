/*
 * Continuation that stores a resume result and re-enters its owner's acquire with itself.
 */
package unnamed;

public final class ResumableContinuation3 extends BaseContinuation {

    public final CoroutineSemaphore owner;
    public Object result;
    public int label;

    public ResumableContinuation3(CoroutineSemaphore semaphoreInstance, Continuation continuation) {
        super(continuation);
        this.owner = semaphoreInstance;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= -2147483648;
        // Passing this lets acquire read the stored result and the flagged label when it
        // re-enters.
        return this.owner.acquire(null, this);
    }
}
