/*
 * Function that looks up a Double in the data source's value map, keyed by the given event code; a
 * missing key yields null.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Function;

public final class TabGroupMetricLookup implements Function {
    public MetricValueSource dataSource;

    @Override
    public final Object apply(Object obj) {
        MetricValueSource dataSource = this.dataSource;
        ClearcutEventCode clearcutEventCode = (ClearcutEventCode) obj;
        return (Double) ((HashMap) dataSource.getValues()).get(clearcutEventCode);
    }
}
