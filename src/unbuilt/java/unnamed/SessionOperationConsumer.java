/*
 * Reads the outcome of a completed future, turns it into a status snapshot and passes that to the
 * session stub together with the stored callback and request id.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

/** Reports the result of a finished session operation. */
public final class SessionOperationConsumer implements Consumer {

  public PlaybackStatus session;
  public ConnectionRequest callback;
  public int requestId;

  @Override
  public final void accept(Object o) {
    PlaybackStatus session = this.session;
    ConnectionRequest callback = this.callback;
    int requestId = this.requestId;
    Future future = (ResultFuture) o;
    StatusSnapshot result;
    try {
      result = (StatusSnapshot) future.get();
    } catch (CancellationException e) {
      Logger2.warn("MediaSessionStub", "Session operation cancelled", e);
      // Cancellation maps to status 1.
      result = new StatusSnapshot(1);
    } catch (ExecutionException | InterruptedException e) {
      Logger2.warn("MediaSessionStub", "Session operation failed", e);
      // A cause of UnsupportedOperationException maps to -6, and any other failure to -1,
      // including an interrupt without such a cause.
      result =
          new StatusSnapshot(
              e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
    }
    SessionStub.dispatchResult(session, callback, requestId, result);
  }
}
