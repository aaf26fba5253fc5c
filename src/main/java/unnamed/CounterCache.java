/*
 * Plain mutable holder pairing an atomic counter with an untyped HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterCache {
    public AtomicInteger counter;
    public HashMap cache;
}
