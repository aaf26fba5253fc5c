/*
 * Returns its argument cast to Boolean, so a non-Boolean argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanIdentityFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return (Boolean) value;
    }
}
