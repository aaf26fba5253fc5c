/*
 * Decrements by one but clamps at zero: 5 gives 4, while 0 and any negative value give 0.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

public final class SaturatingDecrement implements IntUnaryOperator {
    @Override
    public final int applyAsInt(int oldValue) {
        return Math.max(oldValue - 1, 0);
    }
}
