/*
 * Function that ignores the value of its argument and returns a new, empty ArrayList on every
 * call, though a non-Integer argument still fails the cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListFactory3 implements Function {
    @Override
    public final Object apply(Object value) {
        Integer count = (Integer) value;
        return new ArrayList();
    }
}
