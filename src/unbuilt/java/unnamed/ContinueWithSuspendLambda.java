/*
 * Suspend lambda taking a Step and resolving to whether it differs from Step.START. q creates a
 * fresh instance that holds the Step as state and then runs invokeSuspend on it with the unit
 * value.
 */
package unnamed;

public final class
ContinueWithSuspendLambda
extends TypedNode implements mbb {

    public Object state;
    public ContinueWithSuspendLambda(int arity, uk6 continuation) {
        super(arity, continuation);
    }
    @Override
    public final uk6 create(uk6 completion, Object value) {
        // Arity 2 matches the two arguments of q.
        ContinueWithSuspendLambda result
                = new ContinueWithSuspendLambda(2, completion);
        result.state = value;
        return result;
    }
    @Override
    public final Object q(Object previous, Object completion) {
        final Step fieldPrevious = (Step) previous;
        return ((ContinueWithSuspendLambda) this.create(
                (uk6) completion,
                fieldPrevious)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Step fieldPrevious = (Step) state;
        // Lets FailureWrapper rethrow a failed result before the comparison, so only a successful
        // resumption produces the boolean.
        FailureWrapper.rethrowFailure(result);
        return fieldPrevious != Step.START;
    }
}
