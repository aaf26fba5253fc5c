/*
 * Settles a future completer from a result callback and turns every failure into an
 * AiCoreException. After either outcome it runs a cleanup runnable on the executor.
 */
package unnamed;

import com.google.android.apps.aicore.client.api.AiCoreException;

import java.util.concurrent.CancellationException;

public final class AiCoreResultCallback implements ResultCallback6 {
  public FutureCompleter completer;
  public CleanupExecutor executor;
  public Runnable cleanup;

  @Override
  public final void onFailure(Throwable throwable) {
    FutureCompleter completer = this.completer;
    
    // An existing AiCoreException passes through unchanged; cancellation is wrapped with code 7
    // and anything else with code 0.
    if (throwable instanceof AiCoreException) {
      completer.setException(throwable);
    } else if (throwable instanceof CancellationException) {
      completer.setException(AiCoreException.a(7, "Operation was cancelled.", throwable));
    } else {
      completer.setException(AiCoreException.a(0, "AiCore request could not be completed.", throwable));
    }

    // Cleanup is queued only after the completer is settled, in both paths.
    this.executor.execute(this.cleanup);
  }

  @Override
  public final void onSuccess(Object object) {
    this.completer.set(object);
    this.executor.execute(this.cleanup);
  }
}
