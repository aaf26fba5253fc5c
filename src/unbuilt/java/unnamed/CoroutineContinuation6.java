/*
 * Continuation that runs a two-argument suspend block once on the receiver, using label as a
 * three-step state: not started, resumed once, and done.
 */
package unnamed;

public final class CoroutineContinuation6 extends RestrictedContinuation {
    public final Function2 block;
    public byte label;
    public final Continuation receiver;

    public CoroutineContinuation6(Continuation completion, Continuation receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        switch (this.label) {
            case 0:
                this.label = 1;
                ResultKt.throwOnFailure(result);
                // The block gets this continuation, so if it suspends, the later resumption
                // re-enters invokeSuspend with label 1 and returns that result.
                TypeChecks.checkArity(2, this.block);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                outcome = result;
                break;
            default:
                // A label past 1 means another resumption after completion, which is reported
                // through StateChecks.fail.
                StateChecks.fail("This coroutine had already completed");
                outcome = null;
        }

        return outcome;
    }
}
