/*
 * Worker that runs scheduled tasks on a thread that calls schedule, draining a priority queue of
 * TimedTask entries. Each entry carries its execution time and an increasing sequence number, and
 * TimedTask defines how the queue orders them. A work-in-progress counter lets one caller drain at
 * a time while the others only enqueue. After dispose, new schedules are ignored and an active
 * drain clears the queue.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueuedWorker extends WorkerBase {
  public volatile boolean disposed;
  public PriorityBlockingQueue taskQueue;
  public AtomicInteger wip;
  public AtomicInteger sequence;

  @Override
  public final Disposable schedule(Runnable runnable) {
    return enqueue(runnable, System.currentTimeMillis());
  }

  @Override
  public final Disposable scheduleDelayed(
      Runnable runnable, long delay, TimeUnit timeUnit
  ) {
    long baseTime = System.currentTimeMillis();
    // For example, a 2-second delay scheduled at time T gets an execution time of T + 2000 ms.
    long execTime = baseTime + timeUnit.toMillis(delay);

    DelayedRunnable task = new DelayedRunnable();
    task.runnable = runnable;
    task.worker = this;
    task.execTime = execTime;

    return enqueue(task, execTime);
  }

  public final Disposable enqueue(Runnable runnable, long execTime) {
    if (disposed) {
      return EmptyDisposable.INSTANCE;
    }

    int insertionIndex = sequence.incrementAndGet();

    TimedTask task = new TimedTask();
    task.runnable = runnable;
    task.execTime = execTime;
    task.sequence = insertionIndex;

    taskQueue.add(task);

    // Only the caller that finds no drain in progress runs the queued tasks.
    if (wip.getAndIncrement() == 0) {
      // missedCount holds the increments this drain has accounted for. Subtracting it when the
      // queue looks empty and reaching zero means no enqueue arrived in the meantime, so the drain
      // can stop.
      int missedCount = 1;

      while (true) {
        boolean isDisposed = disposed;
        PriorityBlockingQueue queue = taskQueue;

        if (isDisposed) {
          queue.clear();
          return EmptyDisposable.INSTANCE;
        }

        TimedTask polled = (TimedTask) queue.poll();
        if (polled == null) {
          missedCount = wip.addAndGet(-missedCount);
          if (missedCount == 0) {
            break;
          }
        } else if (!polled.disposed) {
          polled.runnable.run();
        }
      }

      return EmptyDisposable.INSTANCE;
    }

    // A caller that only enqueued gets a handle that can dispose its still-queued task.
    DisposeTaskAction disposable = new DisposeTaskAction();
    disposable.worker = this;
    disposable.task = task;

    return new ActionDisposable(disposable);
  }

  @Override
  public final void dispose() {
    this.disposed = true;
  }

  @Override
  public final boolean isDisposed() {
    return disposed;
  }
}
