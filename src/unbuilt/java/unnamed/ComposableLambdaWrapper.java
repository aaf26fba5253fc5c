/*
 * Builds a modifier from a shared flow held by the composer, combined with mModifierState and a
 * LambdaConfig that carries the enabled flag, colors and shape.
 */
package unnamed;

public final class ComposableLambdaWrapper implements ActionHandler3 {
    public Supplier2 mShapeConfig;
    public ElementType mColorsConfig;
    public AnimationSpec2 mModifierState;
    public boolean mIsEnabled;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        keh modifier = (keh) obj;
        ehb composer = (ehb) obj2;
        ((Number) obj3).intValue();
        composer.Y(-1525724089);
        Object nextSlotForCache = composer.M();
        // A new flow is created and passed to h0 only when M() returns the shared sentinel object;
        // otherwise the existing flow is reused.
        if (nextSlotForCache == SharedObjectHolder.sharedObject) {
            nextSlotForCache =
                    SharedFlowFactory.createSharedFlow();
            composer.h0(nextSlotForCache);
        }
        FlowEmitter mutableSharedFlow = (FlowEmitter) nextSlotForCache;
        keh copy =
                ModifierFactory.create(heh.a, mutableSharedFlow, mModifierState).c(
                        new LambdaConfig(mutableSharedFlow, null, false, mIsEnabled, null, mColorsConfig, mShapeConfig));
        composer.q(false);
        return copy;
    }
}
