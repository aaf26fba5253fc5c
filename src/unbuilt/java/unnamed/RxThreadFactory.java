/*
 * Thread factory that names each thread prefix-N, using its own AtomicLong value as the counter,
 * so the first thread is prefix-1. Every thread is a daemon with the configured priority, and it
 * is a FlaggedThread when isCustomThread is set. The one-argument constructor uses normal priority
 * and plain threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    public final boolean isCustomThread;

    public RxThreadFactory(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String namePrefix, int priority, boolean isCustomThread) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.isCustomThread = isCustomThread;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet is atomic, so concurrent calls get distinct numbers.
        String str = this.namePrefix + '-' + incrementAndGet();
        Thread thread = this.isCustomThread ? new FlaggedThread(runnable, str) : new Thread(runnable, str);
        thread.setPriority(this.priority);
        // Daemon threads do not keep the JVM running once the other threads finish.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        return "RxThreadFactory[" + this.namePrefix + "]";
    }
}
