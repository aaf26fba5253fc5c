/*
 * Re-runs a TransitionRenderer.render call from its stored arguments when invoked with a Composer,
 * and returns the Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableRecomposeLambda implements TwoArgFunction {
    public TransitionState model;
    public Modifier scope;
    public Function1 onDismiss;
    public BiasAlignment colors;
    public Function1 onAction;
    public ValueCombiner shape;
    public int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The lowest bit of changedFlags is forced on before BitSpreader.spreadBits turns it into
        // the flags argument.
        TransitionRenderer.render(this.model, this.scope, this.onDismiss, this.colors, this.onAction, this.shape, composer, BitSpreader.spreadBits(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
