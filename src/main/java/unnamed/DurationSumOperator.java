package unnamed;

import java.time.Duration;
import java.util.function.BinaryOperator;

public final class DurationSumOperator implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Duration.plus throws ArithmeticException when the sum overflows.
        return ((Duration) obj).plus((Duration) obj2);
    }
}
