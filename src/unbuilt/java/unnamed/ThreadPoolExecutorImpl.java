/*
 * Executor subclass that passes its thread factory to the base and keeps a thread counter that
 * starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadPoolExecutorImpl extends BaseThreadExecutor {
    public long threadCounter = 0L;

    public ThreadPoolExecutorImpl(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
