/*
 * Wraps a router so that navigation, routing and accept calls pass straight to it, while recording
 * whether close was called. If the object is finalized while still open, it queues a close on the
 * stored executor and then hands a warning and the stack captured at creation to
 * Failures.throwIllegalStateFromCause.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ClosableRouter implements MessageRouter {
    public RouterImpl router;
    public Executor executor;
    public Exception creationStack;
    public boolean closed;

    @Override
    public final PipeHandle getNavigationState() {
        return this.router.getNavigationState();
    }

    @Override
    public final void close() {
        this.router.close();
        // The flag is set only after the inner router closes, so finalization does not queue a
        // second close.
        this.closed = true;
    }

    @Override
    public final void finalize() throws Throwable {
        // A wrapper that was already closed only runs the default finalizer.
        if (this.closed) {
            super.finalize();
        } else {
            Executor executor = this.executor;
            CloseRunnable closeRunnable = new CloseRunnable();
            closeRunnable.router = this;
            executor.execute(closeRunnable);
            Failures.throwIllegalStateFromCause("Warning: Router objects should be explicitly closed when no longer required otherwise you may leak handles.", this.creationStack);
        }
    }

    @Override
    public final boolean route(ByteBufferView byteBufferView, ConnectionHandle responder) {
        return this.router.route(byteBufferView, responder);
    }

    @Override
    public final boolean accept(ByteBufferView byteBufferView) {
        return this.router.connector.accept(byteBufferView);
    }
}
