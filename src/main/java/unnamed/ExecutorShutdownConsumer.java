/*
 * Casts each accepted object to an ExecutorService and calls shutdown, which returns without
 * waiting for running tasks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class ExecutorShutdownConsumer implements Consumer {
    @Override
    public final void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }
}
