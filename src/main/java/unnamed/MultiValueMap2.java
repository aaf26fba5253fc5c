/*
 * Contract for a map from each key to a collection of values, where put and remove act on single
 * key-value pairs and views cover keys, values and the whole map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface MultiValueMap2 {
    Map asMap();

    void clear();

    @Override
    boolean equals(Object obj);

    Collection get(Object key);

    @Override
    int hashCode();

    boolean isEmpty();

    Set keySet();

    boolean put(Object key, Object value);

    boolean putAll(MultiValueMap2 other);

    boolean remove(Object key, Object value);

    int size();

    Collection values();
}
