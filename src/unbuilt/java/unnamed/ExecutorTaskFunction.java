/*
 * Function that maps its argument to SchedulerFactory.create(executor); the argument is only cast
 * to Callable and otherwise unused.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorTaskFunction implements EventChannel2 {
    public final byte type;

    public ScheduledTaskExecutor executor;

    public ExecutorTaskFunction(byte type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.type;
        Callable callable = (Callable)obj;
        ScheduledTaskExecutor scheduledTaskExecutor = this.executor;
        // Each tag, whether 0, 1, 2 or any other, reaches the same SchedulerFactory.create call,
        // so type changes nothing in the result.
        if (b != 0) {
            if (b != 1) {
                return b != 2 ? SchedulerFactory.create(scheduledTaskExecutor) : SchedulerFactory.create(scheduledTaskExecutor);
            }
            return SchedulerFactory.create(scheduledTaskExecutor);
        }
        return SchedulerFactory.create(scheduledTaskExecutor);
    }
}
