/*
 * A composable lambda whose behaviour depends on kind. Non-zero kinds render value as a
 * ComposeState through CompositionHelper, and kind 0 invokes value as a ComposableWrapper. Both
 * paths run only when the composer's shouldExecute allows it, otherwise they skip to the end of
 * the group, and both return Unit.
 */
package unnamed;

public final class SwitchedLambda
        implements Function2 {
    public final byte kind;
    public Object value;

    public SwitchedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.kind;
        if (mode != 0) {
            ComposeState composeState = (ComposeState) this.value;
            Composer composer2 = (Composer) composer;
            int changed2 = (Integer) changed;
            // The second argument is false only when the low two bits of changed equal 2; for
            // example, changed 2 gives false and changed 3 gives true.
            if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                CompositionHelper.render(composeState, null, null, composer2, 6, 6);
            } else {
                composer2.skipToGroupEnd();
            }
        } else {
            // value is cast to Function2 here and to ComposableWrapper at the call, so it must be
            // a ComposableWrapper or invoke throws ClassCastException.
            Function2 lambda = (Function2) this.value;
            Composer composer3 = (Composer) composer;
            int flags = (Integer) changed;
            boolean hasFlag = composer3.shouldExecute(flags & 1, (flags & 3) != 2);
            if (hasFlag) {
                ((ComposableWrapper) lambda).invoke(composer3, 6);
            } else {
                composer3.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
