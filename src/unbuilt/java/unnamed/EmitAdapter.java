/*
 * Turns a one-argument function call into target.emit using the stored argument, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmitAdapter implements Function1 {
    public EmitTarget target;
    public ComputedStateValue arg;

    @Override
    public final Object invoke(Object obj) {
        this.target.emit(obj, this.arg);
        return UnitValue.INSTANCE;
    }
}
