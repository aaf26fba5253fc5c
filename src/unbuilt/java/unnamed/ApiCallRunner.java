/*
 * Runs a client call through a result sink and turns each failure into a failed Status on that
 * sink. execute hands the request's client to the sink: remote errors become status 8, a dead
 * remote is rethrown after it is reported, and runtime errors go through reportException.
 * reportException builds status 10 from the exception's class and message unless handleException
 * accepts it. executeWithResult registers the sink with a dispatcher and attaches a remover to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ApiCallRunner extends ApiCallBase {
    public ApiResultSink resultSink;

    @Override
    public final void reportStatus(Status status) {
        // An IllegalStateException from setting the result is logged, not thrown, so reporting
        // never fails the caller.
        try {
            resultSink.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void reportException(Exception e) {
        if (!handleException(e)) {
            // Example: an IllegalArgumentException with message bad gives status 10 with text
            // IllegalArgumentException: bad.
            Status status = new Status(10, StringConcatenator.concat(e.getClass().getSimpleName(), ": ", e.getLocalizedMessage()), null,
                    null);
            try {
                resultSink.setFailedResult(status);
            } catch (IllegalStateException e1) {
                Log.w("ApiCallRunner", "Exception reporting failure", e1);
            }
        }
    }

    @Override
    public final void execute(ApiRequest request) throws DeadObjectException {
        try {
            ApiResultSink resultSink = this.resultSink;
            com.google.android.gms.common.internal.a settings = request.client;
            resultSink.getClass();
            try {
                resultSink.run(settings);
            } catch (DeadObjectException e) {
                resultSink.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                // Rethrown after the failure is recorded, so the caller also sees the dead
                // connection.
                throw e;
            } catch (RemoteException e) {
                resultSink.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            reportException(e);
        }
    }

    @Override
    public final void executeWithResult(PendingResultDispatcher dispatcher, boolean value) {
        BasePendingResult pendingResult = this.resultSink;
        // value is stored under the sink as key; the remover keeps both the sink and the
        // dispatcher so it can reach that entry.
        dispatcher.resultCallbacks.put(pendingResult, value);
        PendingResultRemover remover = new PendingResultRemover();
        remover.pendingResult = pendingResult;
        remover.owner = dispatcher;
        pendingResult.a(remover);
    }

    public ApiCallRunner(int code) {
        super(code);
    }
}
