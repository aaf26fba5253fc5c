/*
 * Maps any input to a constant: mode 0 casts it to ValueHolder and returns Boolean.TRUE, and any
 * other mode requires a non-null Integer (getClass throws NullPointerException on null) and
 * returns Float NaN.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueMapper3 implements Function1 {
    public final byte mode;

    public ValueMapper3(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode != 0) {
            Integer i = (Integer) obj;
            i.getClass();
            return Float.valueOf(Float.NaN);
        }
        ValueHolder h = (ValueHolder) obj;
        return Boolean.TRUE;
    }
}
