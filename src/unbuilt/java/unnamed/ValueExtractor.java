/*
 * Maps an OrderedItem to its item.index; other argument types fail the cast.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class ValueExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object value) {
        return ((OrderedItem) value).item.index;
    }
}
