/*
 * Lambda2 adapter that snapshots its fields into locals and forwards them, along with the composer
 * taken from the first argument, to AnimationRunner2.run. It also passes BitSpreader.spreadBits(1)
 * and always returns UnitValue.INSTANCE. All fields must be assigned before apply is called.
 */
package unnamed;

public final class RenderInvoker implements Lambda2 {
    public float scale;
    public boolean visible;
    public boolean enabled;
    public ElementModifier owner;
    public EasingCurve layout;
    public ProcessFactory transform;
    public float progress;
    public Supplier2 style;
    public Lambda2 parentPaint;
    public Lambda2 parentClip;
    public long startTime;
    public long endTime;
    public ActionHandler3 interpolator;

    @Override
    public final Object apply(Object object, Object object2) {
        ElementModifier modifier = this.owner;
        EasingCurve easing = this.layout;
        Supplier2 style = this.style;
        float f = this.scale;
        boolean bl = this.visible;
        boolean bl2 = this.enabled;
        Lambda2 function2 = parentPaint;
        Lambda2 function22 = parentClip;
        ProcessFactory processFactory = this.transform;
        long l = startTime;
        long l2 = endTime;
        float f2 = progress;
        ActionHandler3 actionHandler3 = this.interpolator;
        // The second argument must be an Integer: it is unboxed, and its value is discarded.
        RenderComposer composer = (RenderComposer)object;
        ((Integer)object2).intValue();

        AnimationRunner2.run(modifier, easing, style, f, bl, bl2, function2, function22, processFactory, l, l2, f2, actionHandler3, composer, BitSpreader.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
