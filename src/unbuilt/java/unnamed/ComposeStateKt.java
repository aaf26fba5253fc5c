/*
 * Remembers a coroutine scope and a FallbackStateValue across recompositions. On later passes it
 * rebuilds a ScopedStateUpdater whenever an input changes and hands it to
 * ComposeHelpers2.applyStyle.
 */
package unnamed;

public abstract class ComposeStateKt {
    /**
     * Remembers one FallbackStateValue per call site. A nonzero defaultFlags means newValue was
     * defaulted, so it is treated as null.
     */
    public static final FallbackStateValue rememberCachedState(Object oldValue, ValueConverter key, StateValue2 state, Float newValue, String label, ComposeContext composer, int changedFlags, int defaultFlags) {
        if (defaultFlags != 0) {
            newValue = null;
        }
        // The casts below rely on the rememberedValue reads coming in this fixed order: scope,
        // state value, then updater.
        Object remembered = composer.rememberedValue();
        Object empty = EmptyMarker.instance;
        if (remembered == empty) {
            remembered = ComposeHelpers2.createNode(composer);
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope3 coroutineScope = (CoroutineScope3) remembered;
        Object remembered2 = composer.rememberedValue();
        boolean z = true;
        boolean reused;
        if (remembered2 == empty) {
            FallbackStateValue fallbackStateValue = new FallbackStateValue();
            remembered2 = fallbackStateValue;
            fallbackStateValue.scope = coroutineScope;
            fallbackStateValue.actionFlow = new ActionFlow(oldValue, key, newValue, label);
            // The threshold check runs only on first creation, and only when a non-null newValue
            // meets a ThresholdSpec state.
            if (newValue != null && state instanceof ThresholdSpec) {
                ValueChecks.verifyThreshold(((ThresholdSpec) state).threshold, newValue);
            }
            fallbackStateValue.eventHook = ScopedStateHelper.registerEventHook(null);
            composer.updateRememberedValue(remembered2);
            reused = false;
        } else {
            reused = true;
        }
        FallbackStateValue fallbackStateValue2 = (FallbackStateValue) remembered2;
        if (reused) {
            composer.startGroup(-2111846729);
            // Bitwise | makes every changed call run on every pass. The label term is true when
            // changedFlags is exactly 0x4000, or when changedFlags ^ 0x6000 exceeds 16384 and
            // label is a different instance. With changedFlags 0 that XOR is 24576, so the
            // instance is compared; with 0x2000 it is 16384, so label counts as unchanged.
            boolean changed = composer.changed(oldValue) | composer.changed(key) | composer.changed(state) | composer.changed(newValue)
                    | ((((changedFlags ^ 0x6000) <= 16384 || !composer.changedInstance(label)) && changedFlags != 16384) ? false : z)
                    | composer.changedInstance(null);
            Object remembered3 = composer.rememberedValue();
            // A fresh updater captures the current arguments; otherwise the stored one is reused
            // as is.
            if (changed || remembered3 == empty) {
                ScopedStateUpdater scopedStateUpdater = new ScopedStateUpdater();
                remembered3 = scopedStateUpdater;
                scopedStateUpdater.owner = fallbackStateValue2;
                scopedStateUpdater.oldValue = oldValue;
                scopedStateUpdater.key = key;
                scopedStateUpdater.state = state;
                scopedStateUpdater.newValue = newValue;
                scopedStateUpdater.label = label;
                composer.updateRememberedValue(remembered3);
            }
            ComposeHelpers2.applyStyle((EffectCallback) remembered3, composer);
            composer.endGroup(false);
        } else {
            // The first-pass branch opens and closes its own keyed group, so both paths leave the
            // groups balanced.
            composer.startGroup(-2111593986);
            composer.endGroup(false);
        }
        return fallbackStateValue2;
    }
}
