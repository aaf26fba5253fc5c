/*
 * Creates, on each call, a new MapHolder around an empty insertion-ordered LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashMapSupplier implements ObjectFactory {
    @Override
    public final Object create() {
        return new MapHolder(new LinkedHashMap<>());
    }
}
