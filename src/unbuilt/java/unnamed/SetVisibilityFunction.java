/*
 * When invoked with an effect scope, sets the held VisibilityState to the stored visible flag and
 * returns a VisibilityResetEffect bound to that same state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SetVisibilityFunction implements Function1 {
    public VisibilityState state;
    public boolean visible;

    @Override
    public final Object invoke(Object o) {
        VisibilityState current = state;
        boolean isVisible = visible;
        EffectScope scope = (EffectScope) o;
        current.setVisible(isVisible);
        VisibilityResetEffect effect = new VisibilityResetEffect();
        effect.state = current;
        return effect;
    }
}
