/*
 * Decrements an int by one, clamping at zero so the result never goes negative.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

public final class DecrementOperator implements IntUnaryOperator {

    @Override
    public final int applyAsInt(int operand) {
        return operand > 0 ? operand - 1 : 0;
    }
}
