/*
 * Singleton Callable that returns a new, empty HashMap on every call, so callers never share a
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public enum HashMapFactory2 implements Callable {
    INSTANCE;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new HashMap();
    }
}
