/*
 * Completes the target with the unit value only on the first call across all instances, guarded by
 * a shared compareAndSet flag; every call returns unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnceInvoker implements Function1 {
    public Channel target;

    @Override
    public final Object invoke(Object obj) {
        KeyHolder keyHolder = this.target;
        boolean firstCall = OnceFlags.started.compareAndSet(false, true);
        if (firstCall) {
            keyHolder.complete(UnitValue.UNIT);
        }
        return UnitValue.UNIT;
    }
}
