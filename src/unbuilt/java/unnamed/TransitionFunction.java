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
    public final Object apply(Object arg1, Object p) {
        Supplier2 supplier2 = this.context;
        ElementModifier modifier = this.config;
        EasingCurve easing = this.state;
        float f = this.progress;
        boolean z = this.isRunning;
        ProcessFactory processFactory = this.target;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        float f2 = this.velocity;
        long j = this.duration;
        BinaryFunction startFunction = this.startAnimator;
        BinaryFunction endFunction = this.endAnimator;
        BrushState brushState = this.interpolator;
        ActionHandler3 actionHandler3 = this.listener;
        int i = this.flagBits;
        int i2 = this.flagMask;
        CompositionHost host = (CompositionHost) arg1;
        ((Integer) p).getClass();
        TransitionLayout.content(supplier2, modifier, easing, f, z, processFactory, startOffset, endOffset, f2, j, startFunction, endFunction, brushState, actionHandler3, host, BitSpreader.spreadBits(i | 1), BitSpreader.spreadBits(i2));
        return UnitValue.INSTANCE;
    }
}
