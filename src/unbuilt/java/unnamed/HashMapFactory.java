/*
 * Provider that returns a new MapWrapper around a new empty HashMap on each get.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapFactory implements Provider4 {
    @Override
    public final Object get() {
        MapWrapper wrapper = new MapWrapper();
        wrapper.map = new HashMap<>();
        return wrapper;
    }
}
