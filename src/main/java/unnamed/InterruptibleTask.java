package unnamed;

/**
 * A task run once on an executor's thread for a future: compute computes the result, onSuccess or
 * onFailure hands on the value or the failure, isDone says whether the future is done already
 * (then nothing runs), describe describes the task. cancel interrupts the thread while the task
 * runs.
 */
public abstract class InterruptibleTask implements Runnable {
    private Thread runner;
    private boolean started;

    public abstract void onFailure(Throwable e);

    public abstract void onSuccess(Object result);

    public abstract boolean isDone();

    public abstract Object compute() throws Exception;

    public abstract String describe();

    @Override
    public final void run() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
            runner = Thread.currentThread();
        }
        Object result = null;
        Throwable error = null;
        boolean run = !isDone();
        try {
            if (run) {
                result = compute();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            synchronized (this) {
                runner = null;
            }
        }
        if (run) {
            if (error == null) {
                onSuccess(result);
            } else {
                onFailure(error);
            }
        }
    }

    public final void cancel() {
        synchronized (this) {
            if (runner != null) {
                runner.interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        synchronized (this) {
            return (started ? (runner != null ? "running=[RUNNING], " : "running=[DONE], ")
                    : "running=[NOT STARTED YET], ") + describe();
        }
    }
}
