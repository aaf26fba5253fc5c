package unnamed;

import java.util.Iterator;

public abstract class EnumSetUtil {
    /** The single element of the iterable; more than one is an error. */
    public static Object getOnlyElement(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        Object first = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("expected one element but was: " + iterable);
        }
        return first;
    }
}
