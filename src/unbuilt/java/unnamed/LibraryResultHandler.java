/*
 * Consumes a finished ResultFuture holding a BrowseResult and sends that result to the session
 * stub's callback under requestId. A cancelled future becomes an error result with code 1, and an
 * execution failure or interruption becomes one with code -1. Each error result is stamped with
 * the elapsed realtime. A RemoteException while sending is logged and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

public final class LibraryResultHandler implements Consumer {
    private static final String TAG = "MediaSessionStub";
    public SessionStub stub;
    public int requestId;

    @Override
    public final void accept(Object o) {
        Bundle bundle = Bundle.EMPTY;
        SessionStub sessionStub = this.stub;
        int id = this.requestId;
        Future future = (ResultFuture) o;

        BrowseResult result;
        try {
            // future.get() blocks until the future completes, and its failures are sorted by the
            // catch clauses below.
            result = (BrowseResult) future.get();
        } catch (CancellationException e) {
            Logger.error(TAG, "Library operation cancelled", e);
            ErrorInfo error = new ErrorInfo("no error message provided", 1, bundle);
            // Cancellation maps to result code 1, matching the code in its ErrorInfo, and carries
            // the empty Bundle.
            result = new BrowseResult(1, SystemClock.elapsedRealtime(), null, error, null, 4);
        } catch (ExecutionException | InterruptedException e) {
            Logger.error(TAG, "Library operation failed", e);
            ErrorInfo error = new ErrorInfo("no error message provided", -1, bundle);
            // Execution failure and interruption share code -1 and the same generic message.
            result = new BrowseResult(-1, SystemClock.elapsedRealtime(), null, error, null, 4);
        }

        try {
            // A delivery failure, such as the remote process having died, is logged with the
            // stub's string form and swallowed, so accept returns normally.
            sessionStub.callback.onLibraryResult(id, result);
        } catch (RemoteException e) {
            Logger.error(TAG, "Failed to send result to browser ".concat(String.valueOf(sessionStub)), e);
        }
    }
}
