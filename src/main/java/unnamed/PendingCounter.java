/*
 * Holds an atomic counter, a plain count, a dirty flag and a version.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCounter {
    public AtomicInteger counter;
    public int count;
    public boolean dirty;
    public int version;
}
