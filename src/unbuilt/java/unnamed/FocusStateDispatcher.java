/*
 * Kotlin Function1 that casts its argument to FocusEventState, calls OptionsRegistry.apply with 0
 * and returns Unit. Both branches of the mode check make the same call, so the mode byte does not
 * change the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusStateDispatcher implements Function1 {
    public final byte mode;

    public FocusStateDispatcher(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        byte selector;
        Object result;

        selector = this.mode;
        Object actualArg = arg;
        result = UnitValue.INSTANCE;

        if (selector != 0) {
            FocusEventState adapter = (FocusEventState)actualArg;
            OptionsRegistry.apply(adapter, 0);
        } else {
            FocusEventState adapter = (FocusEventState)actualArg;
            OptionsRegistry.apply(adapter, 0);
        }

        return result;
    }
}
