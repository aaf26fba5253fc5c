/*
 * Creates task threads named from the "CrAsyncTask #" prefix and a shared counter. The atomic
 * getAndIncrement gives each thread a distinct number, even with concurrent calls.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements thread factory used for task threads
 */
public final class AsyncTaskThreadFactory implements ThreadFactory {
    public AtomicInteger threadCount;

    @Override
    public final Thread newThread(Runnable r) {
        int c = threadCount.getAndIncrement();
        return new Thread(r, StringConcatenator.prefixed(c, "CrAsyncTask #"));
    }
}
