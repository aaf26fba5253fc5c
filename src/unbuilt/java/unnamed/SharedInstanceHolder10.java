/*
 * Holds a process-wide lock and a volatile shared state slot, plus one instance of this holder.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SharedInstanceHolder10 {
    public static final ReentrantLock lock;
    public static volatile SharedState4 sharedState;
    public static final SharedInstanceHolder10 INSTANCE = new SharedInstanceHolder10();

    static {
        lock = new ReentrantLock();
    }
}
