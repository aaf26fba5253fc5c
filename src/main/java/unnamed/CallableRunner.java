package unnamed;

import java.util.concurrent.Callable;

/** Completes task with what callable returns, or with what it throws. */
public final class CallableRunner implements Runnable {
    public SuccessTask task;
    public Callable callable;

    @Override
    public final void run() {
        try {
            this.task.setResult(this.callable.call());
        } catch (Exception e) {
            this.task.setException(e);
        } catch (Throwable t) {
            this.task.setException(new RuntimeException(t));
        }
    }
}
