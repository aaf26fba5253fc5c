/*
 * Keeps saved values for an animateStretch call and calls that function again when resumed.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {

    public Object savedState;
    public BrushInput savedOwner;
    public BooleanRef savedRequest;
    public Object savedArg;
    public Object result;
    public int resumeLabel;
    public boolean booleanFlag;
    public short shortFlags;

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // This sets the sign bit and keeps the lower bits, then passes this object as the last
        // argument, with null or zero for the rest.
        this.resumeLabel |= Integer.MIN_VALUE;
        return OverscrollAnimationsKt.animateStretch(null, 0, null, null, this);
    }
}
