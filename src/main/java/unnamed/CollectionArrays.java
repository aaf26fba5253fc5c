/*
 * Copies a collection's elements into an array by walking its iterator rather than trusting size()
 * alone. The reported size only sets the starting capacity. If the iterator yields more elements,
 * the array grows. If it yields fewer, the result is trimmed to the count actually read. toArray
 * always produces an Object[], while toArrayInto fills the caller's array when it is large enough
 * and otherwise allocates one of the same component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionArrays {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final Object[] toArray(Collection collection) {
        int size = collection.size();
        if (size == 0) {
            return EMPTY_ARRAY;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Grow by half, capped just below the largest array size.
                int newCapacity = (next * 3 + 1) >>> 1;
                // When the grown capacity is not larger than next, growth is forced to the fixed
                // ceiling instead. An OutOfMemoryError is thrown only once next has already
                // reached that ceiling.
                if (newCapacity <= next) {
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                    newCapacity = 2147483645;
                }
                result = Arrays.copyOf(result, newCapacity);
            } else if (!iterator.hasNext()) {
                // The collection shrank while being read, so only the filled prefix is returned;
                // for example, size() reported 5 but the iterator gave 3, so the result has length
                // 3.
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    public static final Object[] toArrayInto(Collection collection, Object[] array) {
        // Dereferencing array here means a null argument throws NullPointerException before the
        // collection is touched.
        array.getClass();
        int size = collection.size();
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] target = size <= array.length ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                int i = 0;
                while (true) {
                    int next = i + 1;
                    target[i] = iterator.next();
                    if (next >= target.length) {
                        if (!iterator.hasNext()) {
                            return target;
                        }
                        int newCapacity = (next * 3 + 1) >>> 1;
                        if (newCapacity <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                            newCapacity = 2147483645;
                        }
                        target = Arrays.copyOf(target, newCapacity);
                    } else if (!iterator.hasNext()) {
                        if (target != array) {
                            return Arrays.copyOf(target, next);
                        }
                        // This is reached only when the caller's array was used and has room left,
                        // so the slot right after the last element is set to null; for example,
                        // length 10 with 3 elements clears index 3.
                        array[next] = null;
                        return array;
                    }
                    i = next;
                }
            } else if (array.length <= 0) {
                return array;
            }
        } else if (array.length <= 0) {
            return array;
        }
        // Reached when nothing was read and the array is non-empty, so index 0 is cleared to mark
        // the end.
        array[0] = null;
        return array;
    }
}
