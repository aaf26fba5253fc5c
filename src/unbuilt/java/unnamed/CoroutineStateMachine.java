/*
 * A one-shot continuation. Its first resume calls the two-argument block with nextContext and
 * itself, and its second resume returns the incoming result. Any later resume fails.
 */
package unnamed;

public final class CoroutineStateMachine extends BaseContinuation {
    public final Continuation nextContext;
    public byte state;
    public final Function2 block;

    public CoroutineStateMachine(Continuation owner, CoroutineScope2 next, Function2 block, Continuation self) {
        super(owner, next);
        this.block = block;
        this.nextContext = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.state;
        // State 0 starts the block, state 1 receives its resumed result, and anything else means
        // done. Each step rethrows a failure result before moving on.
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                FailureWrapper.rethrowFailure(result);
                return result;
            }

            Assertions.fail("This coroutine had already completed");
            return null;
        } else {
            this.state = 1;
            FailureWrapper.rethrowFailure(result);

            Function2 function = this.block;
            // Checks that the block takes two arguments before the untyped invoke.
            FunctionTypeChecks.checkArity(2, function);
            return function.invoke(this.nextContext, this);
        }
    }
}
