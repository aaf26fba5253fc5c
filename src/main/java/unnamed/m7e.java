package unnamed;

/**
 * A task run once on an executor's thread for a future: e computes the result, b or a hands on
 * the value or the failure, d says whether the future is done already (then nothing runs), f
 * describes the task. cancel interrupts the thread while the task runs.
 */
public abstract class m7e implements Runnable {
    private Thread runner;
    private boolean started;

    public abstract void a(Throwable e);

    public abstract void b(Object result);

    public abstract boolean d();

    public abstract Object e() throws Exception;

    public abstract String f();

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
        boolean run = !d();
        try {
            if (run) {
                result = e();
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
                b(result);
            } else {
                a(error);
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
                    : "running=[NOT STARTED YET], ") + f();
        }
    }
}
