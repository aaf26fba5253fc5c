/*
 * Handles a failed engine fetch. Attempts 0 and 1 retry the fetch with the attempt number plus
 * one, and attempt 2 or higher records the failure and rejects the promise with the exception.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RetryCallback implements Callback {
    public DseServiceConnection retryer;
    public int attempt;
    public EngineRequest request;
    public Promise callback;

    @Override
    public void onResult(Object obj) {
        DseServiceConnection retryer = this.retryer;
        int attempt = this.attempt;
        EngineRequest request = this.request;
        Promise callback = this.callback;
        Exception result = (Exception) obj;

        CommandLineFlags.getInstance();
        if (attempt < 2) {
            retryer.fetchEnginesAsync(request, callback, attempt + 1);
        } else {
            // For attempt 2 the recorded sample is 3, on a linear histogram bounded by 11.
            HistogramRecorder.recordLinear(attempt + 1, 11, "Search.DseService.CallFailure");
            callback.reject(result);
        }
    }
}
