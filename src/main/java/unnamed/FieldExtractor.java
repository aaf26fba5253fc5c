/*
 * Kotlin one-argument function that reads the value field of a ValueHolder argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldExtractor
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ((ValueHolder)object).value;
    }
}
