/*
 * Takes an Integer, which must not be null, and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullIntegerFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        return null;
    }
}
