/*
 * Runnable wrapper that can be cancelled. dispose sets a volatile flag and disposes the
 * subscription, and run calls the delegate only while that flag is clear.
 */
package unnamed;

public final class DisposableRunnable3 implements DisposableResource, Runnable {
    public volatile boolean disposed;
    public Runnable delegate;
    public WorkerBase subscription;

    @Override // unnamed.DisposableResource
    public final void dispose() {
        this.disposed = true;
        this.subscription.dispose();
    }

    @Override // unnamed.DisposableResource
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The flag is read once before the delegate starts, so disposing during a run does not
        // stop it.
        if (!this.disposed) {
            try {
                ((TaskRunnable) this.delegate).run();
            } catch (Throwable th) {
                ErrorReporter3.report(th);
                this.subscription.dispose();
                throw ThrowableSink.toRuntimeException(th);
            }
        }
    }
}
