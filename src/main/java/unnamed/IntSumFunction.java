/*
 * Adds two boxed Integers; null or non-Integer arguments make apply throw.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntSumFunction implements BiFunction {
    @Override
    public final Object apply(Object a, Object b) {
        return Integer.sum((Integer) a, (Integer) b);
    }
}
