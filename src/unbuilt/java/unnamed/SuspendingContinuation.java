/*
 * Continuation that resumes the owner's execute method. On resumption it stores the result, sets
 * the top bit of labelState and calls execute with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation extends BaseContinuation {
    public final ContextElementWrapper owner;
    public int labelState;
    public Object result;
    public Function1 transform;

    public SuspendingContinuation(ContextElementWrapper checksMapWrapper, Continuation continuation) {
        super(continuation);
        this.owner = checksMapWrapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR keeps the lower 31 bits intact: e.g. 3 becomes Integer.MIN_VALUE | 3.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
