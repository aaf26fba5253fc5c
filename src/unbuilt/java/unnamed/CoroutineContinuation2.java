/*
 * Resumption state for SessionController.ensureSession: invokeSuspend saves the result, sets
 * label's sign bit, then calls ensureSession again with this same continuation.
 */
package unnamed;

public final class CoroutineContinuation2 extends BaseContinuation {

    public Object captured;

    public Object result;

    public int label;

    public final SessionController owner;

    public CoroutineContinuation2(SessionController sessionController, BaseContinuation completion) {
        super(completion);
        this.owner = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureSession(this);
    }
}
