/*
 * A Play services client for the ClientTelemetry.API descriptor, which is built once when the
 * class loads. sendTelemetryData wraps the given data in a TelemetryRequest and places it in a
 * builder that lists the telemetry feature. It then submits the built result through doWrite.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient extends ApiClientBase {
    public static final NamedPair API;

    static {
        ServiceClientFactory serviceClientFactory = new ServiceClientFactory();
        ApiOptions apiOptions = new ApiOptions();
        API = new NamedPair("ClientTelemetry.API", apiOptions, serviceClientFactory);
    }

    public TelemetryClient(Context context, Activity activity, NamedPair api, ActivityComponents activityComponents, MainLooperScheduler mainLooperScheduler) {
        super(context, activity, api, activityComponents, mainLooperScheduler);
    }

    /**
     * A new builder and request are made on every call, so separate calls share no request state.
     */
    public final SuccessTask sendTelemetryData(TelemetryData telemetryData) {
        FeatureCheckBuilder builder = FeatureChecks.create();
        builder.features = new Feature[]{TelemetryFeatures.telemetryFeature};
        builder.resultCached = true;
        builder.allFeaturesAvailable = false;
        TelemetryRequest telemetryRequest = new TelemetryRequest();
        telemetryRequest.data = telemetryData;
        builder.apiClient = telemetryRequest;
        // The builder carries the request as its apiClient, and the task returned by doWrite is
        // passed straight back to the caller.
        return doWrite(2, builder.build());
    }
}
