/*
 * Raw BinaryOperator that adds two Duration values, so it can sum durations in a reduction.
 */
package unnamed;

import java.time.Duration;
import java.util.function.BinaryOperator;

public final class DurationSumOperator implements BinaryOperator {
    @Override
    public final Object apply(Object first, Object second) {
        return ((Duration) first).plus((Duration) second);
    }
}
