/*
 * Function1 that casts its argument to FocusEventState and returns Unit without acting on it;
 * non-null arguments of other types throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusEventNoOpFunction implements Function1 {


    @Override
    public final Object invoke(Object o) {
        FocusEventState focusEventState = (FocusEventState) o;
        return UnitValue.INSTANCE;
    }

}
