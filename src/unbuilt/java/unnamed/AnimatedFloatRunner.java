package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedFloatRunner implements FloatAnimation {
    public ValueHolder spec;

    @Override
    public final Object animate(AnimationScope animationScope, Float f, Float f2, Function1 function1, Continuation continuation) {
        Object animateTo = AnimationRunner.run(animationScope, f.floatValue(), AnimationStateFactory.create(28, 0.0f, f2.floatValue()), this.spec, function1, (BaseContinuation) continuation);
        // The suspension marker passes through unchanged. Any other result must be an
        // AnimationValue.
        return animateTo != CoroutineSingletons.COROUTINE_SUSPENDED ? (AnimationValue) animateTo : animateTo;
    }
}
