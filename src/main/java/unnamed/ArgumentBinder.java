/*
 * Kotlin one-argument function that returns RuntimeUtils.areEqual of its input and the stored
 * argument field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArgumentBinder implements Function1 {
    public Object argument;

    @Override
    public final Object invoke(Object value) {
        return RuntimeUtils.areEqual(value, argument);
    }
}
