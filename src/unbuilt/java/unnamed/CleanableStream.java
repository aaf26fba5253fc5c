/*
 * Wraps a stream delegate and forwards close and write to it. When the object is finalized and
 * write was never called, a CleanupTask for the delegate is queued on the delegate's executor, if
 * it has one.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CleanableStream implements ConnectionHandle {
  public boolean closed;
  public StreamDelegate delegate;

  @Override
  public final void close() {
    delegate.close();
  }

  @Override
  public final void finalize() throws Throwable {
    if (!closed) {
      StreamDelegate delegate = this.delegate;
      Executor executor = delegate.executor;
      if (executor != null) {
        CleanupTask cleanupTask = new CleanupTask();
        cleanupTask.stream = delegate;
        executor.execute(cleanupTask);
      }
    }
    super.finalize();
  }

  @Override
  public final boolean write(ByteBufferView buffer) {
        // The flag is set before the write is forwarded, so a stream that has been written to is
        // skipped by finalize's cleanup.
        closed = true;
        return delegate.inner.write(buffer);
  }
}
