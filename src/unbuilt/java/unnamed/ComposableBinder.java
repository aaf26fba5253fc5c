/*
 * Composable lambda body that draws AnimatedBox using the stored fields. It passes a remembered
 * TargetProvider whose target is key, and that provider is rebuilt only when key changes or
 * nothing has been remembered yet.
 */
package unnamed;

public final class ComposableBinder implements Invocable2 {
    public UiModifier modifier;
    public ScrollState5 scrollState;
    public AnimationTarget key;
    public ProcessFactory factory;
    public ShapeSpec shape;
    public long duration;
    public float alpha;
    public ActionHandler3 layout;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bit of the second argument, and whether its two low bits differ from 2, decide
        // whether to compose; otherwise the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.changed(this.key);
            Object remembered = composer.rememberedValue();
            // sharedObject marks an empty remembered slot, so the first composition also creates a
            // provider.
            if (changed || remembered == SharedObjectHolder.sharedObject) {
                TargetProvider targetProvider = new TargetProvider();
                remembered = targetProvider;
                targetProvider.target = this.key;
                composer.updateRememberedValue(remembered);
            }
            AnimatedBox.draw(this.modifier, this.scrollState, (ValueProvider) remembered, this.factory, this.shape, this.duration, this.alpha, this.layout, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
