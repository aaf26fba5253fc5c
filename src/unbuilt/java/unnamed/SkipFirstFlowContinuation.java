/*
 * Continuation for SkipFirstFlow. On resume it stores the outcome, sets the top bit of labelState
 * and calls collect again, passing itself.
 */
package unnamed;

public final class SkipFirstFlowContinuation extends BaseContinuation {
    public int labelState;
    public Object result;
    public final SkipFirstFlow owner;

    public SkipFirstFlowContinuation(SkipFirstFlow owner, uk6 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // ORing in 0x80000000 sets the sign bit and keeps the lower bits of labelState.
        this.labelState |= 0x80000000;
        return owner.collect(null, this);
    }

}
