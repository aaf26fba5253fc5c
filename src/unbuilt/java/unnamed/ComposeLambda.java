/*
 * Function1 whose behaviour is fixed by kind. Kind 0 ignores its argument and returns
 * TransitionSpecs whose enter and exit parts share one tween with standard-decelerate easing. Kind
 * 1 sets the test-tags-as-resource-id property to true on the FocusEventState passed in, and any
 * other kind does nothing. Every kind except 0 returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements Function1 {
    public final byte kind;

    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object localState) {
        switch (this.kind) {
            case 0:
                TimedAnimationSpec animationSpec = AnimationSpecFactory.createTween(200, 0,
                        MotionEasing.STANDARD_DECELERATE, 2);
                EnterSpec enterSpec = TransitionFactory.createFloatSpec(animationSpec, 0.0f, 2);
                BrushTransitionSpec exitSpec = TransitionFactory.createBrushSpec(animationSpec, 0.0f, 2);
                return new TransitionSpecs(enterSpec, exitSpec, null, 12);
            case 1:
                FocusEventState state = (FocusEventState) localState;
                state.setProperty(TestTagSemantics.TEST_TAGS_AS_RESOURCE_ID, Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
