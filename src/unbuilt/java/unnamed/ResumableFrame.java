/*
 * Continuation frame for animateTextScale: resume stores the result, sets the sign bit of state
 * and re-enters animateTextScale with 0 and this frame.
 */
package unnamed;

public final class ResumableFrame extends BaseContinuation {
    public int state;
    public Object result;
    public Animatable2 frame;
    public final TextScaleHost owner;

    public ResumableFrame(TextScaleHost owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.animateTextScale(0.0f, this);
    }
}
