/*
 * Static helpers that make already-settled tasks, run a Callable on an executor into a new
 * SuccessTask, and block a thread until a task settles. Both wait methods register one
 * AwaitListener for cancel, success and failure on the direct executor, so the callback runs on
 * whichever thread settles the task and counts down the listener's latch. Once the latch opens,
 * getResult turns the settled state into a value or an exception.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskUtils {
    public static Object await(DeferredTask2 task) throws ExecutionException, InterruptedException {
        try {
            if (task.isCanceled()) {
                return getResult(task);
            }
            AwaitListener awaitListener = new AwaitListener();
            DirectExecutor immediateExecutor = DirectExecutor.INSTANCE;
            // Listeners run on the direct executor, so releasing the latch needs no other thread
            // that could itself be blocked.
            task.addOnCanceledListener(immediateExecutor, awaitListener);
            task.addOnSuccessListener(immediateExecutor, awaitListener);
            task.addOnFailureListener(immediateExecutor, awaitListener);
            // Waits without limit; interruption and failures from getResult are rethrown as they
            // are.
            awaitListener.latch.await();
            return getResult(task);
        } catch (Throwable thrown) {
            // Every throwable, including the checked ExecutionException and InterruptedException,
            // leaves unchanged through sneakyThrow; the throw keyword only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static Object awaitWithTimeout(SuccessTask task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (task.isCanceled()) {
            return getResult(task);
        }
        AwaitListener awaitListener = new AwaitListener();
        DirectExecutor immediateExecutor = DirectExecutor.INSTANCE;
        task.addOnCanceledListener(immediateExecutor, awaitListener);
        task.addOnSuccessListener(immediateExecutor, awaitListener);
        task.addOnFailureListener(immediateExecutor, awaitListener);
        // A false return means the time ran out before any listener fired, so the task may still
        // settle later.
        if (awaitListener.latch.await(timeout, unit)) {
            return getResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * The task is returned as soon as the runner is handed to the executor, so callers may get it
     * while it is still pending.
     */
    public static SuccessTask callAsync(Callable callable, Executor executor) {
        SuccessTask successTask = new SuccessTask();
        CallableRunner callableRunner = new CallableRunner();
        callableRunner.task = successTask;
        callableRunner.callable = callable;
        executor.execute(callableRunner);
        return successTask;
    }

    public static SuccessTask forException(Exception exc) {
        SuccessTask successTask = new SuccessTask();
        successTask.setException(exc);
        return successTask;
    }

    public static SuccessTask forResult(Object result) {
        SuccessTask successTask = new SuccessTask();
        successTask.setResult(result);
        return successTask;
    }

    /**
     * States are checked in order: complete gives the result, canceled gives
     * CancellationException, and anything else wraps getException in ExecutionException.
     */
    public static Object getResult(DeferredTask2 task) throws ExecutionException {
        if (task.isComplete()) {
            return task.getResult();
        }
        // A task that is not complete must be a SuccessTask here, since its canceled field is read
        // directly.
        if (((SuccessTask) task).canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
