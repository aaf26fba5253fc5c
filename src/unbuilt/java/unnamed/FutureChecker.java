package unnamed;

import java.util.concurrent.Future;

/** Waits for the future to finish, ignoring any failure. */
public final class FutureChecker implements Runnable {
    public PendingFuture future;

    @Override
    public final void run() {
        Future future = this.future;
        try {
            future.isDone();
            FutureUtils.getUninterruptibly(future);
        } catch (Exception ignored) {
        }
    }
}
