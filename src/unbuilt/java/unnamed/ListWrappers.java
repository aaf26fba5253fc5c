/*
 * Chooses a list view from the argument's runtime type. wrap hands back the list inside a
 * WrappedList or an ImmutableList3's asList(), and otherwise wraps the list. Both wrap and
 * transform use a separate class for RandomAccess input, so that marker is kept.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public abstract class ListWrappers {
    public static List wrap(List list) {
        if (list instanceof ImmutableList3) {
            return ((ImmutableList3) list).asList();
        }
        if (list instanceof WrappedList) {
            return ((WrappedList) list).delegate;
        }
        if (list instanceof RandomAccess) {
            return new RandomAccessListWrapper(list);
        }
        return new WrappedList(list);
    }

    public static AbstractList transform(List list, ElementFunction function) {
        if (list instanceof RandomAccess) {
            return new RandomAccessTransformedList(list, function, (byte) 1);
        }
        return new TransformedList(list, function);
    }
}
