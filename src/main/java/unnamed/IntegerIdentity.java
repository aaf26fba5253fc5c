/*
 * Identity function that casts its argument to Integer and returns it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntegerIdentity implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        ((Integer) arg).getClass();
        return ((Integer) arg);
    }
}
