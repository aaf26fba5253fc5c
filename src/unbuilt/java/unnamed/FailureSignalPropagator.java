/*
 * Links a ResponseFuture to a FutureCompleter. Cancelling the completer's future cancels the
 * response future, a FailureSignalTask runs now or is queued on the CleanupExecutor, and an
 * AiCoreResultCallback handles the response when it settles.
 */
package unnamed;

public final class FailureSignalPropagator implements Resolver {
  public CleanupExecutor cleanupExecutor;
  public ResponseFuture responseFuture;
  public Provider4 provider;

  @Override
  public final Object resolve(FutureCompleter completer) {
    CleanupExecutor cleanupExecutor = this.cleanupExecutor;
    ResponseFuture responseFuture = this.responseFuture;
    Provider4 provider4 = this.provider;

    FutureCanceller canceller = new FutureCanceller();
    canceller.future = responseFuture;
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    // cancellationFuture may be null, in which case no cancel link is set up.
    AbstractFutureBase abstractFutureBase = completer.cancellationFuture;
    if (abstractFutureBase != null) {
      abstractFutureBase.addListener(canceller, directExecutor);
    }

    FailureSignalTask task = new FailureSignalTask();
    task.completer = completer;
    task.provider = provider4;

    Object lock;

    lock = cleanupExecutor.lock;
    synchronized (lock) {
      // Under the executor's lock, the task runs at once if the executor is ready; otherwise it
      // waits in the executor's queue.
      if (cleanupExecutor.ready) {
        task.run();
      } else {
        cleanupExecutor.queue.add(task);
      }
    }

    AiCoreResultCallback aiCoreResultCallback = new AiCoreResultCallback();
    aiCoreResultCallback.completer = completer;
    aiCoreResultCallback.cleanup = task;
    aiCoreResultCallback.dispatcher = cleanupExecutor;
    // With DirectExecutor the callback runs on whichever thread completes the response.
    Futures.addCallback(responseFuture, aiCoreResultCallback, directExecutor);
    // Completion goes through the completer; the value returned here is a constant string.
    return "FailureSignal.propagate";
  }
}
