/*
 * Names each new thread "Survey #" followed by the counter's value, then advances the counter
 * atomically.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * source of survey threads
 */
public final class SurveyThreadFactory implements ThreadFactory {
    /**
     * Must be assigned before newThread runs, or that call fails.
     */
    public AtomicInteger threadCounter;

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "Survey #" + threadCounter.getAndIncrement());
    }
}
