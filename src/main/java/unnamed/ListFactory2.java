/*
 * Function that casts its input to String and returns a new empty ArrayList, ignoring the string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListFactory2 implements Function {
    @Override
    public final Object apply(Object in) {
        String key = (String)in;
        return new ArrayList();
    }
}
