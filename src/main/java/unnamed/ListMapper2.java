/*
 * Casts the input to List and then returns null, so an input that is not a List throws
 * ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListMapper2 implements ObjectMapper {
    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        return null;
    }
}
