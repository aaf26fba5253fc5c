/*
 * A binary function that holds every argument of one TransitionLayout.content call in public
 * fields and replays that call when applied. apply copies the fields into locals, passes the
 * composer as the CompositionHost and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class TransitionFunction implements BinaryFunction {
    public Supplier2 context;
    public ElementModifier config;
    public EasingCurve state;
    public float progress;
    public boolean isRunning;
    public ProcessFactory target;
    public long startOffset;
    public long endOffset;
    public float velocity;
    public long duration;
    public BinaryFunction startAnimator;
    public BinaryFunction endAnimator;
    public BrushState interpolator;
    public ActionHandler3 listener;
    public int flagBits;
    public int flagMask;

    @Override
    public final Object apply(Object composer, Object changed) {
        Supplier2 supplier2 = this.context;
        ElementModifier modifier = this.config;
        EasingCurve easing = this.state;
        float currentProgress = this.progress;
        boolean running = this.isRunning;
        ProcessFactory processFactory = this.target;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        float currentVelocity = this.velocity;
        long transitionDuration = this.duration;
        BinaryFunction startFunction = this.startAnimator;
        BinaryFunction endFunction = this.endAnimator;
        BrushState brushState = this.interpolator;
        ActionHandler3 actionHandler3 = this.listener;
        int bits = this.flagBits;
        int mask = this.flagMask;
        CompositionHost host = (CompositionHost) composer;
        ((Integer) changed).getClass();
        // flagBits gets bit 0 forced on before both values go through BitSpreader.spreadBits; e.g.
        // flagBits 4 becomes 5 before spreading.
        TransitionLayout.content(supplier2, modifier, easing, currentProgress, running, processFactory, startOffset, endOffset, currentVelocity, transitionDuration, startFunction, endFunction, brushState, actionHandler3, host, BitSpreader.spreadBits(bits | 1), BitSpreader.spreadBits(mask));
        return UnitValue.INSTANCE;
    }
}
