package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

/** A list whose elements are copied in when it is made and never change. */
public final class ImmutableList3 extends AbstractList {
    private final Object[] elements;

    private ImmutableList3(Object[] elements) {
        this.elements = elements;
    }

    public static ImmutableList3 of(Object element) {
        return new ImmutableList3(new Object[] {element});
    }

    public static ImmutableList3 copyOf(Collection collection) {
        if (collection instanceof ImmutableList3) {
            return (ImmutableList3) collection;
        }
        return new ImmutableList3(collection.toArray());
    }

    /** The list of the first length elements of the array. */
    public static ImmutableList3 fromArray(int length, Object[] array) {
        return new ImmutableList3(Arrays.copyOf(array, length));
    }

    @Override
    public final Object get(int index) {
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.elements.length;
    }
}
