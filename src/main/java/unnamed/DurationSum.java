/*
 * Raw BinaryOperator that adds two Duration values, for example when reducing a stream; other
 * argument types fail the cast.
 */
package unnamed;

import java.time.Duration;
import java.util.function.BinaryOperator;

public final class DurationSum implements BinaryOperator {
    @Override
    public Object apply(Object t, Object u) {
        return ((Duration) t).plus((Duration) u);
    }
}
