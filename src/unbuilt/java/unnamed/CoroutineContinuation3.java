/*
 * Suspension frame for FloatFlingEngine.fling. It keeps the resumed result, the resume state and a
 * spilled long value. On resumption it re-enters fling with itself as the continuation.
 */
package unnamed;

public final class CoroutineContinuation3 extends BaseContinuation {
    public long spilledLong;
    public Object result;
    public int state;
    public final FloatFlingEngine owner;

    public CoroutineContinuation3(final FloatFlingEngine owner, final BaseContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object resumeWithResult(final Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended fling.
        this.state |= Integer.MIN_VALUE;
        // Passing this continuation back lets fling continue from its saved state and result.
        return this.owner.fling(0L, 0L, this);
    }
}
