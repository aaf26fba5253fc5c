/*
 * Holds one process-wide HistogramRecorder2 and an enabled flag that are both set during class
 * initialization. The recorder gets a non-fair ReentrantReadWriteLock, a HashMap, an AtomicInteger
 * counter and an ArrayList, so every user shares the same instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class SharedRegistry {
    public static final HistogramRecorder2 sharedState;
    public static final boolean enabled;

    static {
        HistogramRecorder2 histogramRecorder2 = new HistogramRecorder2();
        histogramRecorder2.lock = new ReentrantReadWriteLock(false);
        histogramRecorder2.map = new HashMap<>();
        histogramRecorder2.counter = new AtomicInteger();
        histogramRecorder2.list = new ArrayList<>();
        sharedState = histogramRecorder2;
        enabled = true;
    }
}
