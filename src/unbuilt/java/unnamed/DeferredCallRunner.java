package unnamed;

/**
 * Forwards {@link #call()} and {@link #release()} to the wrapped controller.
 */
public final class DeferredCallRunner implements Releasable, ResultCallable {

    public PlayerController task;

    @Override
    public PendingFuture call() {
        return task.prepare();
    }

    @Override
    public void release() {
        // Release always stops with AccountNames.DEFAULT, whatever call() prepared.
        task.stop(AccountNames.DEFAULT);
    }
}
