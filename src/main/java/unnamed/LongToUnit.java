/*
 * Function that checks its argument is a non-null Long, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongToUnit implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        ((Long) arg).getClass();
        return UnitValue.INSTANCE;
    }
}
