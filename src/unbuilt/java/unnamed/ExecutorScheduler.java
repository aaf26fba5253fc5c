/*
 * Adapts a plain Executor to the scheduler abstraction, using the richest interface the executor
 * offers. Each scheduling call returns a handle for the queued work. A RejectedExecutionException
 * from the executor is reported to SchedulerHooks and replaced by EmptyDisposable.INSTANCE. When
 * the executor cannot delay work itself, the shared delayedScheduler supplies the timing.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler extends ResourceSource2 {
    /**
     * Shared timer, used only for delayed work when the executor is not a
     * ScheduledExecutorService.
     */
    public static final ResourceSource2 delayedScheduler;
    public Executor executor;

    static {
        delayedScheduler = SharedSchedulers.DEFAULT;
    }

    @Override
    public final WorkerBase createWorker() {
        Executor executor = this.executor;
        // Each worker gets its own in-progress counter, task set and queue, but shares this
        // scheduler's executor.
        ExecutorWorker worker = new ExecutorWorker();
        worker.wip = new AtomicInteger();
        worker.tasks = new TaskSet();
        worker.executor = executor;
        LinkedTaskQueue queue = new LinkedTaskQueue();
        AtomicReference producerNode = queue.producerNode = new AtomicReference<>();
        AtomicReference consumerNode = queue.consumerNode = new AtomicReference<>();
        // an empty queue starts with both ends on one stub node
        QueueNode node = new QueueNode();
        consumerNode.lazySet(node);
        producerNode.getAndSet(node);
        worker.queue = queue;
        return worker;
    }

    @Override
    public final ResourceDetector scheduleDirect(Runnable runnable) {
        Executor executor = this.executor;
        ResourceDetector sr = null;
        try {
            // An ExecutorService returns a Future, which is stored in the ScheduledRunnable so the
            // handle is tied to the submitted work; a plain Executor gets a DisposableRunnable2
            // and no future.
            if (executor instanceof ExecutorService) {
                ScheduledRunnable sr2 = new ScheduledRunnable(runnable);
                sr2.setFuture(((ExecutorService) executor).submit(sr2));
                sr = sr2;
            } else {
                DisposableRunnable2 fq9 = new DisposableRunnable2(runnable);
                executor.execute(fq9);
                sr = fq9;
            }
        } catch (RejectedExecutionException e) {
            SchedulerHooks.onError(e);
            sr = EmptyDisposable.INSTANCE;
        }
        return sr;
    }

    @Override
    public final ResourceDetector scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        NullCheck.requireNonNull("run is null", runnable);
        ResourceDetector sr = null;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            try {
                ScheduledRunnable sr2 = new ScheduledRunnable(runnable);
                sr2.setFuture(((ScheduledExecutorService) executor).schedule(sr2, j, timeUnit));
                sr = sr2;
            } catch (RejectedExecutionException e) {
                SchedulerHooks.onError(e);
                sr = EmptyDisposable.INSTANCE;
            }
        } else {
            // The fallback waits on delayedScheduler and then runs a SyncTaskRunnable that holds
            // this scheduler and the task. The timer's handle goes into the task's timed slot, so
            // the returned DelayedTask also holds the pending delay.
            DelayedTask runnable2 = new DelayedTask(runnable);
            SequentialRef disposableHelper = new SequentialRef();
            runnable2.timed = disposableHelper;
            runnable2.direct = new SequentialRef();
            SyncTaskRunnable sync = new SyncTaskRunnable();
            sync.scheduler = this;
            sync.task = runnable2;
            DisposableHelper.replace(disposableHelper, delayedScheduler.scheduleDelayed(sync, j, timeUnit));
            sr = runnable2;
        }
        return sr;
    }

    @Override
    public final ResourceDetector schedulePeriodic(long initialDelay, long period, Runnable runnable) {
        // Periodic delays and periods are always read as milliseconds.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Executor executor = this.executor;
        ResourceDetector sr = null;
        if (executor instanceof ScheduledExecutorService) {
            try {
                FixedRateTask task = new FixedRateTask(runnable);
                task.setFuture(((ScheduledExecutorService) executor).scheduleAtFixedRate(task, initialDelay, period, unit));
                sr = task;
            } catch (RejectedExecutionException e) {
                SchedulerHooks.onError(e);
                sr = EmptyDisposable.INSTANCE;
            }
        } else {
            // Executors without scheduling support fall back to the superclass's periodic
            // scheduling.
            sr = super.schedulePeriodic(initialDelay, period, runnable);
        }
        return sr;
    }
}
