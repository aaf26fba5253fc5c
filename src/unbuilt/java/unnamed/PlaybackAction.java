/*
 * Composable lambda that stores fourteen values and, when invoked, passes them unchanged to
 * PlaybackActionContent.render along with the compose context.
 */
package unnamed;

public final class PlaybackAction implements TwoArgFunction {
    /**
     * Every field starts as zero, false or null. Each one must be set before invoke, because
     * render gets them exactly as stored.
     */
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
        float progress = this.progress;
        boolean enabled = this.enabled;
        ProcessFactory processFactory = this.factory;
        long startTime = this.startTime;
        long endTime = this.endTime;
        float ratio = this.ratio;
        long duration = this.duration;
        TwoArgFunction callbackA = this.callbackA;
        TwoArgFunction callbackB = this.callbackB;
        BrushState brushState = this.brushState;
        ActionHandler3 actionHandler3 = this.handler;
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The arguments follow render's parameter order. The last one is derived from BitSpreader
        // applied to 1.
        PlaybackActionContent.render(supplier, modifier, easing, progress, enabled, processFactory, startTime, endTime, ratio, duration, callbackA, callbackB, brushState, actionHandler3, composeContext, BitSpreader.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
