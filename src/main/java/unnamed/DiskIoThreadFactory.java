/*
 * Creates plain threads for each task, naming them with the prefix plus the next counter value, so
 * a counter starting at 0 gives arch_disk_io_0, then _1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskIoThreadFactory implements ThreadFactory {
    public AtomicInteger threadCounter;

    @Override
    public final Thread newThread(final Runnable target) {
        final Thread thread = new Thread(target);
        thread.setName("arch_disk_io_" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
