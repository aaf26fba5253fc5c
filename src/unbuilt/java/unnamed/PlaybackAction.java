package unnamed;

public final class PlaybackAction implements TwoArgFunction {
    public Supplier2 supplier = null;
    public UiModifier modifier = null;
    public EasingCurve easing = null;
    public float progress = 0.0f;
    public boolean enabled = false;
    public ProcessFactory factory = null;
    public long startTime = 0;
    public long endTime = 0;
    public float ratio = 0.0f;
    public long duration = 0;
    public TwoArgFunction callbackA = null;
    public TwoArgFunction callbackB = null;
    public BrushState brushState = null;
    public ActionHandler3 handler = null;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Supplier2 supplier = this.supplier;
        UiModifier modifier = this.modifier;
        EasingCurve easing = this.easing;
        float f = this.progress;
        boolean z = this.enabled;
        ProcessFactory processFactory = this.factory;
        long j = this.startTime;
        long j2 = this.endTime;
        float f2 = this.ratio;
        long j3 = this.duration;
        TwoArgFunction function2 = this.callbackA;
        TwoArgFunction function22 = this.callbackB;
        BrushState brushState = this.brushState;
        ActionHandler3 actionHandler3 = this.handler;
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        PlaybackActionContent.render(supplier, modifier, easing, f, z, processFactory, j, j2, f2, j3, function2, function22, brushState, actionHandler3, composeContext, BitSpreader.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
