/*
 * Wraps a three-argument action call into a background task on the stored executor and returns
 * whatever AsyncTasks.submit returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBridge implements ActionHandler3 {
    public Executor executor;
    public Dispatcher dispatcher;

    @Override
    public final Object invoke(Object input, Object obj2, Object obj3) {
        Executor taskExecutor = this.executor;
        // The cast throws if the second argument is not a ContextHolder12.
        ContextHolder12 contextHolder12 = (ContextHolder12) obj2;
        BackgroundTask backgroundTask = new BackgroundTask();
        backgroundTask.input = input;
        backgroundTask.holder = contextHolder12;
        return AsyncTasks.submit(taskExecutor, backgroundTask);
    }
}
