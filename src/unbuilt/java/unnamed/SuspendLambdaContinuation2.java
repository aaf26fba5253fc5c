/*
 * Continuation whose v stores the incoming result in mInput, sets the top bit of mLabel on top of
 * its current value, and re-enters SuspendOperations.run with itself.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends wk6 {
    public int mLabel;
    public Object mLastValue;
    public Object mResult;
    public boolean mHasResult;
    public Object mInput;

    public SuspendLambdaContinuation2(uk6 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        this.mInput = result;
        mLabel = mLabel | 0x80000000;
        return SuspendOperations.run(null, false, null, this);
    }
}
