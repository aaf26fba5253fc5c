/*
 * Adapts a stored set of animation parameters to a two-argument function: invoke casts its first
 * argument to Composer, forwards every field to AnimationRunner2.render and returns
 * UnitValue.INSTANCE. The fields must be filled in before invoke runs.
 */
package unnamed;

public final class ColorAnimationFunction implements Function2 {

    public float startValue;

    public boolean reversed;

    public float progress;

    public long endTime;

    public long startTime;

    public ActionHandler3 listenerHolder;

    public Supplier2 animator;

    public ProcessFactory tween;

    public Modifier interpolator;

    public Function2 toColor;

    public int repeatCount;

    public float duration;

    public int flags;

    public Easing easing;

    public Function2 fromColor;

    public ColorAnimationFunction() {
        super();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // repeatCount is ORed with 1 before spreading, so its lowest bit is always set (4 becomes
        // 5, 5 stays 5); flags are spread unchanged.
        AnimationRunner2.render(this.startValue, this.interpolator, this.easing, this.animator, this.duration, this.reversed, this.tween, this.startTime, this.endTime, this.progress, this.fromColor, this.toColor, this.listenerHolder, (Composer)o, BitSpreader.spreadBits(this.repeatCount | 0x1), BitSpreader.spreadBits(this.flags));
        return UnitValue.INSTANCE;
    }
}
