/*
 * Function whose apply always throws ClassCastException, whatever the argument, so it never
 * returns a value.
 */
package unnamed;

import java.util.function.Function;

public final class NonNullFunction implements Function {

    @Override
    public final Object apply(Object obj) {
        throw new ClassCastException();
    }
}
