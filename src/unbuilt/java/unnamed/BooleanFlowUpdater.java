/*
 * Implements a three-argument suspending lambda over a shared boolean state. invoke builds a fresh
 * instance bound to the same state and continuation, copies the boolean second argument into it
 * and runs invokeSuspend. invokeSuspend writes false into the state when the value is false and
 * returns the value boxed.
 */
package unnamed;

public final class BooleanFlowUpdater extends TypedNode implements ActionHandler3 {
    public boolean value;
    public final ValueHolder7 state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GroupMemberProvider provider = (GroupMemberProvider) obj;
        boolean z = ((Boolean) obj2).booleanValue();
        // Each call gets its own instance, so value is never shared between calls.
        BooleanFlowUpdater booleanFlowUpdater = new BooleanFlowUpdater(this.state, (TaskContinuation) obj3);
        booleanFlowUpdater.value = z;
        return booleanFlowUpdater.invokeSuspend(UnitValue.INSTANCE);
    }

    public BooleanFlowUpdater(ValueHolder7 valueHolder, TaskContinuation continuation) {
        super(3, continuation);
        this.state = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in obj is rethrown before value is read.
        FailureWrapper.rethrowFailure(obj);
        boolean z = this.value;
        // A true value leaves the state unchanged; only false is written.
        if (!z) {
            this.state.setValue(Boolean.FALSE);
        }
        return Boolean.valueOf(z);
    }
}
