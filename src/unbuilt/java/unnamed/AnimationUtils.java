/*
 * Keeps a pair-of-floats animation state alive across recompositions and wires it to effects.
 * rememberFloatPairState reads three remembered slots in a fixed order (the state, an updater
 * action, a change callback), so the sequence of rememberedValue calls must stay the same on every
 * composition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AnimationUtils {
    /**
     * Remembers a FloatPairState across recompositions. initialFirst and initialSecond seed the
     * state only on the first composition.
     */
    public static final FloatPairState rememberFloatPairState(FloatPairKey key, float initialFirst, float initialSecond, PairAnimationSpec animationSpec, ComposerState composer) {
        boolean changed;
        Float first = initialFirst;
        Float second = initialSecond;
        PairAnimationSpec spec = animationSpec;
        EasingCurve easing = Easings.DEFAULT;
        // The state slot is filled only when empty, so later initialFirst, initialSecond or key
        // values do not replace the stored state object.
        Object remembered = composer.rememberedValue();
        Object empty = Unset.INSTANCE;
        if (remembered == empty) {
            FloatPairState state = new FloatPairState();
            state.key = key;
            state.first = first;
            state.second = second;
            state.easing = easing;
            state.animatable = Animatables.create(first);
            state.animation = new FloatPairAnimation(animationSpec, easing, state.first, state.second, null);
            composer.updateRememberedValue(state);
            remembered = state;
        }
        FloatPairState state = (FloatPairState) remembered;
        // The updater is rebuilt when the spec changed or its slot is empty, capturing the current
        // targets and spec for Effects.runOnce.
        changed = composer.changed(spec);
        Object rememberedUpdater = composer.rememberedValue();
        if (changed | rememberedUpdater == empty) {
            FloatPairUpdater action = new FloatPairUpdater();
            action.first = first;
            action.state = state;
            action.second = second;
            action.spec = spec;
            composer.updateRememberedValue(action);
            rememberedUpdater = action;
        }
        Effects.runOnce((Action) rememberedUpdater, composer);
        // The callback slot is rebuilt only on a key change, binding the new key to the same state
        // object.
        changed = composer.changed(key);
        Object rememberedCallback = composer.rememberedValue();
        if (changed | rememberedCallback == empty) {
            FloatPairCallback onChange = new FloatPairCallback();
            onChange.key = key;
            onChange.state = state;
            composer.updateRememberedValue(onChange);
            rememberedCallback = onChange;
        }
        Effects.runWith(state, (Function1) rememberedCallback, composer);
        return state;
    }
}
