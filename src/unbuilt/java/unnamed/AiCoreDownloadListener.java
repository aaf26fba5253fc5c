/*
 * Turns the integer status of a feature request into an availability answer. Status 3 reports the
 * feature name and version as available. Status 1 or 2 starts a feature request on the connected
 * service and hands its pending result to a PipelineFunction. Any other status reports unavailable
 * with code 5, and a failed request reports code 4.
 */
package unnamed;

import android.util.Log;

/** Handles the result of requesting an AiCore downloadable feature. */
public final class AiCoreDownloadListener implements ResultCallback {
    public AiCoreWrapper wrapper;
    public AiCoreFeatureInfo info;
    public AvailabilityCallback callback;

    @Override
    public final void onSuccess(Object obj) {
        int intValue = ((Integer) obj).intValue();
        AiCoreFeatureInfo aiCoreInfo = this.info;
        AvailabilityCallback callback = this.callback;
        if (intValue != 1 && intValue != 2) {
            if (intValue == 3) {
                callback.onAvailable(aiCoreInfo.featureName, Integer.toString(aiCoreInfo.version));
            } else {
                callback.onUnavailable(5);
            }
        } else {
            AiCoreService service = this.wrapper.connection.service;
            // getClass() throws NullPointerException when no service is connected, so no request
            // is built in that case.
            service.getClass();
            AiCoreRequest request = AiCoreRequest.create(service);
            PendingResult future = service.requestFeature();

            PipelineFunction callable = new PipelineFunction();
            callable.service = service;
            callable.feature = aiCoreInfo;
            callable.callback = callback;
            callable.request = request;

            // Registers the prepared PipelineFunction against the pending result, to run on the
            // service's executor.
            FutureUtils.addCallback(future, callable, service.executor);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Log.e("cr_ChromeAiCoreWrapper", "Failed to request downloadable feature with exception: ", th);
        this.callback.onUnavailable(4);
    }
}
