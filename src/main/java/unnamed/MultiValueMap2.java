package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Maps each key to a collection of values. put and remove act on a single key-value pair and
 * report the result as a boolean.
 */
public interface MultiValueMap2 {
    Map asMap();

    void clear();

    @Override
    boolean equals(Object obj);

    Collection get(Object obj);

    @Override
    int hashCode();

    boolean isEmpty();

    Set keySet();

    boolean put(Object obj, Object obj2);

    boolean putAll(MultiValueMap2 multiValueMap2);

    boolean remove(Object obj, Object obj2);

    int size();

    Collection values();
}
