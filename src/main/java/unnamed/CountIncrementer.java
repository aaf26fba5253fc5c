/*
 * Counting function in the shape a map's compute call expects: a missing (null) count becomes 1
 * and any existing count grows by one, so null gives 1 and 4 gives 5.
 */
package unnamed;

import java.util.function.BiFunction;

public final class CountIncrementer implements BiFunction
{
    @Override
    public final Object apply(Object key, Object value)
    {
        String event = (String) key;
        Integer currentCount = (Integer) value;
        return (currentCount != null) ? (1 + currentCount) : 1;
    }
}
