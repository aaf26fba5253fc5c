package unnamed;

public final class
ContinueWithSuspendLambda
extends TypedNode implements mbb {

    public Object state;
    public ContinueWithSuspendLambda(int arg0, uk6 continuation) {
        super(arg0, continuation);
    }
    @Override
    public final uk6 create(uk6 arg0, Object arg1) {
        ContinueWithSuspendLambda result
                = new ContinueWithSuspendLambda(2, arg0);
        result.state = arg1;
        return result;
    }
    @Override
    public final Object q(Object arg0, Object arg1) {
        final Step fieldPrevious = (Step) arg0;
        return ((ContinueWithSuspendLambda) this.create(
                (uk6) arg1,
                fieldPrevious)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        final Step fieldPrevious = (Step) state;
        FailureWrapper.rethrowFailure(arg0);
        return fieldPrevious != Step.START;
    }
}
