/*
 * Runs a float animation by unboxing the start and target values and passing them to
 * AnimationRunner.run, together with a new animation state built from the target and the public
 * spec field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedFloatRunner implements FloatAnimation {
    public ValueHolder spec;

    @Override
    public final Object animate(AnimationScope animationScope, Float initialValue, Float targetValue, Function1 function1, Continuation continuation) {
        // A null initialValue or targetValue throws NullPointerException here, because both are
        // unboxed.
        Object animateTo = AnimationRunner.run(animationScope, initialValue.floatValue(), AnimationStateFactory.create(28, 0.0f, targetValue.floatValue()), this.spec, function1, (BaseContinuation) continuation);
        // The suspension marker passes through unchanged. Any other result must be an
        // AnimationValue.
        return animateTo != CoroutineSingletons.COROUTINE_SUSPENDED ? (AnimationValue) animateTo : animateTo;
    }
}
