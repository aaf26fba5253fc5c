/*
 * Wraps the callable with CallbackFactory.wrap and builds a CallableTask from the stored settings'
 * context and owner. It then attaches a TaskStarter tied to the given executor and starts the task
 * before returning it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskSubmitter {
    public final TaskSettings settings;

    public TaskSubmitter(TaskSettings settings) {
        this.settings = settings;
    }

    public final CallableTask call(Callable callable, Executor executor) {
        PropagatingCallable propagatingCallable = CallbackFactory.wrap(callable);
        TaskSettings settings = this.settings;
        CallableTask task = new CallableTask(settings.context, settings.owner, false);
        task.starter = new TaskStarter(task, propagatingCallable, executor);
        // The returned task has already been started, so callers receive it in flight.
        task.start();
        return task;
    }
}
