/*
 * Function that ignores its input and returns a new, empty ArrayList on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class EmptyListFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object input) {
        return new ArrayList();
    }
}
