/*
 * Formats a pair as "(first, second)", using the default locale's digits.
 */
package unnamed;

import java.util.Locale;
import java.util.function.Function;

public final class PointFormatter implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        ProtoMessage35 pair = (ProtoMessage35) obj;
        Object[] objArr = new Object[2];
        objArr[0] = pair.first;
        objArr[1] = pair.second;
        // %d accepts only integral values, so a non-integral first or second throws here.
        return String.format(Locale.getDefault(), "(%d, %d)", objArr);
    }
}
