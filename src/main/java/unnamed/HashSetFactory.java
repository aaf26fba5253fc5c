/*
 * Function that ignores its argument and returns a new, empty HashSet on every call.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Function;

public final class HashSetFactory implements Function {
    @Override
    public final Object apply(Object input) {
        return new HashSet();
    }
}
