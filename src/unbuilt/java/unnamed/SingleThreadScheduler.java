/*
 * Runs tasks on a ScheduledExecutorService held in the shared executor reference, either through
 * workers from createWorker or directly through the two direct scheduling methods. Each direct
 * call wraps the Runnable in a task object, hands it to the executor, stores the returned Future
 * on that task and returns the task as its handle. A RejectedExecutionException goes to
 * SchedulerHooks.onErrorUndeliverable, and EmptyTaskHandle.INSTANCE is returned instead.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends TaskScheduler {
    public final static PriorityThreadFactory SINGLE_THREAD_FACTORY;
    public AtomicReference executor;

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // The system property is clamped to 1..10 with a default of 5; for example, 15 gives
        // min(10,15)=10, and 0 gives max(1,0)=1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5)));
        SINGLE_THREAD_FACTORY = new PriorityThreadFactory("RxSingleScheduler", priority, true);
    }

    @Override
    public final WorkerBase createWorker() {
        // Every worker uses the executor current at creation time but gets its own
        // TaskHandleGroup.
        ScheduledExecutorService service = (ScheduledExecutorService)this.executor.get();
        SchedulerWorker worker = new SchedulerWorker();
        worker.executor = service;
        worker.tasks = new TaskHandleGroup();
        return worker;
    }

    @Override
    public final TaskHandle scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        NullCheck.requireNonNull("run is null", run);
        DirectTask task = new DirectTask(run);
        TaskHandle result = task;

        try {
            Future future;
            // A zero or negative delay submits the task at once instead of scheduling it.
            if (delay <= 0L) {
                future = ((ScheduledExecutorService)this.executor.get()).submit(task);
            } else {
                future = ((ScheduledExecutorService)this.executor.get()).schedule(task, delay, unit);
            }

            task.setFuture(future);
        } catch (RejectedExecutionException e) {
            SchedulerHooks.onErrorUndeliverable(e);
            result = EmptyTaskHandle.INSTANCE;
        }

        return result;
    }

    @Override
    public final TaskHandle schedulePeriodicallyDirect(long initialDelay, long period, Runnable run) {
        AtomicReference executor = this.executor;
        // Periodic delays and periods are always read as milliseconds.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskHandle result = EmptyTaskHandle.INSTANCE;
        PeriodicTask periodicTask;
        // A period of zero or less takes the PeriodicTask path, which is given the service itself;
        // a positive period uses scheduleAtFixedRate.
        if (period <= 0L) {
            ScheduledExecutorService service = (ScheduledExecutorService)executor.get();
            periodicTask = new PeriodicTask(run, service);

            try {
                Future future;
                if (initialDelay <= 0L) {
                    future = service.submit(periodicTask);
                } else {
                    future = service.schedule(periodicTask, initialDelay, unit);
                }

                periodicTask.setFuture(future);
                result = periodicTask;
            } catch (RejectedExecutionException e) {
                SchedulerHooks.onErrorUndeliverable(e);
            }
        } else {
            FixedRateTask fixedRateTask;
            try {
                fixedRateTask = new FixedRateTask(run);
                fixedRateTask.setFuture(((ScheduledExecutorService)executor.get()).scheduleAtFixedRate(fixedRateTask, initialDelay, period, unit));
            } catch (RejectedExecutionException e) {
                SchedulerHooks.onErrorUndeliverable(e);
                return result;
            }

            result = fixedRateTask;
        }

        return result;
    }
}
