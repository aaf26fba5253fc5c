/*
 * Builds, or reuses across calls, an animated float state for a toggle holder inside a
 * composition. It reads three stored values from the composer in a fixed sequence: the animation
 * state itself, a sync action keyed on the timed source, and a binding keyed on the holder. Each
 * call must take these steps in the same order so that each read gets its own slot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AnimationStateFactory2 {
    public static final FloatAnimationState createAnimatedState(final ToggleStateHolder holder,
            final float n, final float n2,
            final TimedSource2 timedSource2, final ComposeRecorder composer) {

        final Float valueOf = Float.valueOf(n);
        final Float valueOf2 = Float.valueOf(n2);
        final AlignmentSpec3 spring$default = ConverterFactory.defaultSpec;
        Object o = composer.rememberedValue();
        // Marker returned by rememberedValue() when nothing has been stored yet
        final Object empty = SharedObjectHolder.sharedObject;
        // Created only on the first call; later calls return the stored instance even when n or n2
        // differ, since nothing here updates it.
        if (o == empty) {
            final FloatAnimationState low = new FloatAnimationState();
            low.holder = holder;
            low.initialValue = valueOf;
            low.targetValue = valueOf2;
            low.spec = spring$default;
            low.state = StateHolders.createMutableState(valueOf);
            low.animation = new SpecAnimation(timedSource2, spring$default, low.initialValue, low.targetValue,
                    null);
            composer.updateRememberedValue(low);
            o = low;
        }
        final FloatAnimationState floatState = (FloatAnimationState) o;
        final boolean sourceChanged = composer.changed(timedSource2);
        Object m2 = composer.rememberedValue();
        // Rebuilt when the timed source differs from the one seen last time, so it captures the
        // current source and end values.
        if (sourceChanged || m2 == empty) {
            final StateSyncAction rrd = new StateSyncAction();
            m2 = rrd;
            rrd.initial = valueOf;
            rrd.floatState = floatState;
            rrd.target = valueOf2;
            rrd.source = timedSource2;
            composer.updateRememberedValue(m2);
        }
        ComposeHelpers2.applyStyle((Supplier2) m2, composer);
        final boolean holderChanged = composer.changed(holder);
        Object m3 = composer.rememberedValue();
        if (holderChanged || m3 == empty) {
            final HolderBinding holderBinding = new HolderBinding();
            m3 = holderBinding;
            holderBinding.owner = holder;
            holderBinding.item = floatState;
            composer.updateRememberedValue(m3);
        }
        ComposeHelpers2.rememberKeyed(floatState, (Function1) m3, composer);
        return floatState;
    }
}
