/*
 * A shared, stateless function that unboxes its argument as a Number and then returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer implements Function1 {
    public static final NoOpIntConsumer instance = new NoOpIntConsumer();

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return null;
    }
}
