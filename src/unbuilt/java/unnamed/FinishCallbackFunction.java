/*
 * Kotlin function adapter that passes its argument to FinishActions.finish and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FinishCallbackFunction implements Function1 {
    @Override
    public final Object invoke(Object target) {
        // An argument that is not a FinishTarget throws ClassCastException.
        FinishActions.finish((FinishTarget) target);
        return UnitValue.INSTANCE;
    }
}
