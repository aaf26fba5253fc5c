/*
 * Function whose result is always n7u.a, whatever the argument or flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToUnitFunction implements Function1 {
    public final byte flag;

    public ToUnitFunction(byte flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        return a(obj);
    }

    public final Object a(Object obj) {
        return n7u.a;
    }
}
