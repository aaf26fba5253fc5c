/*
 * Stores true in target.value when the callback's Integer result is nonzero, and false when it is
 * zero.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanCallback8 implements Callback {
    public BooleanHolder target;

    @Override
    public final void onResult(Object o) {
        BooleanHolder holder = target;
        Integer val = (Integer)o;
        holder.value.set(val.intValue() != 0);
    }
}
