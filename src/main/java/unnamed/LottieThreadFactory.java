/*
 * Creates threads named lottie-<pool>-thread-<n>. A static counter numbers each factory as it is
 * constructed, and a per-factory counter numbers each thread it makes, so the second thread of the
 * first factory is "lottie-1-thread-2". Threads join the security manager's thread group when one
 * is installed, otherwise the creating thread's group.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 lets the VM use its default.
        Thread thread = new Thread(this.group, runnable, this.namePrefix.concat(String.valueOf(this.threadNumber.getAndIncrement())), 0L);
        thread.setDaemon(false);
        // Being non-daemon, a running thread keeps the process alive.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
