/*
 * Kotlin one-argument function that halves a boxed Float, so 3.0 becomes 1.5.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HalfFloatFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return Float.valueOf(((Float)value).floatValue() / 2.0f);
    }
}
