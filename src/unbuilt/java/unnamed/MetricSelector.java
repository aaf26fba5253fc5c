/*
 * Extracts a long from a MetricSample: mode 0 selects primaryValue, and every other mode selects
 * secondaryValue.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class MetricSelector implements ToLongFunction {
    public final byte mode;

    public MetricSelector(byte mode) {
        this.mode = mode;
    }

    @Override
    public final long applyAsLong(Object metrics) {
        return mode == 0 ? ((MetricSample)metrics).primaryValue : ((MetricSample)metrics).secondaryValue;
    }
}
