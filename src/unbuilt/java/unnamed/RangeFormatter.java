/*
 * Formats a LineRun as a half-open interval string; start 3 and end 7 give "[3, 7)".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangeFormatter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        LineRun lineRun = (LineRun) value;

        return "[" + lineRun.start + ", " + lineRun.end + ")";
    }
}
