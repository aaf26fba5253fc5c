/*
 * Single-argument suspend lambda: invoke binds a fresh copy to the given continuation and runs it
 * at once, and the body returns the value held by the captured action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadValueLambda extends SuspendLambda implements Function1 {
    public final Action $atomicAction;

    public ReadValueLambda(Action action, Continuation continuation) {
        super(1, continuation);
        this.$atomicAction = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return ((ReadValueLambda) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Continuation completion) {
        return new ReadValueLambda(this.$atomicAction, completion);
    }

    public final Object invokeSuspend(Object result) {
        ResultsKt.throwOnFailure(result);
        // The cast throws unless $atomicAction is a ResultHolder.
        return ((ResultHolder) this.$atomicAction).value;
    }
}
