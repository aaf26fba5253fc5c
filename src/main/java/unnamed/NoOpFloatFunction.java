/*
 * Checks that its argument is a non-null Float, then returns Unit without using it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpFloatFunction implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        ((Float) arg).getClass();
        return UnitValue.INSTANCE;
    }
}
