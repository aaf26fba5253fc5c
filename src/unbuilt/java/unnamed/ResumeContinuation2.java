/*
 * Continuation that, on resume, stores the result, sets bit 31 of resultFlags, and re-enters
 * FloatFlingEngine.performFling passing itself.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public long savedLong;
    public Object result;
    public int resultFlags;
    public final FloatFlingEngine owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.owner.performFling(0L, this);
    }

    public ResumeContinuation2(FloatFlingEngine owner, BaseContinuation ci) {
        super(ci);
        this.owner = owner;
    }
}
