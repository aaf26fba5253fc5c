/*
 * Handles the result of an asynchronous request for a downloadable feature by routing its integer
 * status. Statuses 1 and 2 start a follow-up status fetch on the session's model source, with a
 * DownloadTask registered on that fetch through the source's executor. Status 3 completes the
 * reporter at once. Any other status fails the reporter with code 5, and an exception fails it
 * with code 4.
 */
package unnamed;

import android.util.Log;

public final class AiCoreFeatureCallback implements AsyncCallback {
    public DownloadRequest request;
    public ResultReporter reporter;
    public AiCoreSession session;

    public AiCoreFeatureCallback() {
    }

    @Override // unnamed.AsyncCallback
    public final void onSuccess(Object obj) {
        DownloadRequest downloadRequest = this.request;
        ResultReporter resultReporter = this.reporter;
        int intValue = ((Integer) obj).intValue();
        // Statuses 1 and 2 take the same path into the fetch below; only 3 finishes immediately.
        if (intValue != 1 && intValue != 2) {
            if (intValue == 3) {
                // The code is passed as decimal text, so a request with code 7 completes as (name,
                // "7").
                resultReporter.complete(downloadRequest.name, Integer.toString(downloadRequest.code));
                return;
            } else {
                resultReporter.fail(5);
                return;
            }
        }
        ModelSource modelSource = this.session.connection.modelSource;
        // Calling getClass() acts only as a null check: a missing model source throws
        // NullPointerException before ModelInfo or the fetch are touched.
        modelSource.getClass();
        ModelInfo modelInfo = ModelInfo.from(modelSource);
        PendingResult status = modelSource.fetchStatus();
        // The task carries the source, request, reporter and model info, so it can report the
        // final outcome once the status result arrives.
        DownloadTask listener = new DownloadTask();
        listener.modelSource = modelSource;
        listener.request = downloadRequest;
        listener.reporter = resultReporter;
        listener.modelInfo = modelInfo;
        TaskRunner.addCallback(status, listener, modelSource.executor);
    }

    @Override // unnamed.AsyncCallback
    public final void onFailure(Throwable th) {
        Log.e("cr_ChromeAiCoreWrapper", "Failed to request downloadable feature with exception: ", th);
        this.reporter.fail(4);
    }
}
