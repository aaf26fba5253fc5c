/*
 * Lets a function take boxed Long input: invoke unboxes the argument and passes it to delegate,
 * reboxed, returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongFunctionAdapter implements Function1 {
    public Function1 delegate;

    @Override
    public final Object invoke(Object value) {
        Function1 function = delegate;
        // A null argument throws NullPointerException, and a non-Long argument throws
        // ClassCastException.
        long longValue = ((Long) value).longValue();
        return function.invoke(longValue);
    }
}
