/*
 * Plain holder that pairs an IntConsumer with its Executor and a timestamp, plus a static counter
 * shared by all instances.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class CallbackState2 {
    public static int instanceCount;
    public IntConsumer consumer;
    public Executor executor;
    public long timestamp;
}
