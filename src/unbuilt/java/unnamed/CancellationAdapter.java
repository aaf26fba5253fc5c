/*
 * Adapts a Job to PendingTiles by forwarding the active check and cancellation to the wrapped job.
 */
package unnamed;

public final class CancellationAdapter implements PendingTiles {
  public final Job delegate;

  public CancellationAdapter(Job delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean isActive() {
    return this.delegate.isActive();
  }

  @Override
  public final void cancel() {
    // Cancels the job with a null cause.
    this.delegate.cancel(null);
  }
}
