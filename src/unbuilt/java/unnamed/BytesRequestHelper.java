/*
 * Passes a byte array through an API client call and blocks until that call answers with a byte
 * array. The request is built as a feature-checked call that carries the bytes and is executed on
 * the client. The result is awaited for at most one minute.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;

import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BytesRequestHelper {
    public static final Duration timeout = Duration.ofMinutes(1);

    public static byte[] requestBytes(byte[] request, Context context) throws InterruptedException, ExecutionException, TimeoutException {
        MainLooperScheduler scheduler = MainLooperScheduler.INSTANCE;
        OcrApiClient apiClient = new OcrApiClient(context, null, OcrApiClient.namedPair, ActivityComponents.contentMarker, scheduler);
        FeatureCheckBuilder builder = FeatureCheckBuilderFactory.create();
        Feature[] features = {GmsFeatures.poTokensFeature};
        builder.features = features;
        BytesRequest rpcWrapper = new BytesRequest();
        rpcWrapper.client = apiClient;
        rpcWrapper.bytes = request;
        builder.apiClient = rpcWrapper;
        builder.errorCode = 35802;
        // Waits up to 60,000 ms; the declared interrupt, execution and timeout exceptions are not
        // caught here and reach the caller.
        return (byte[]) Tasks.awaitWithTimeout(apiClient.execute(0, builder.build()), timeout.toMillis(), TimeUnit.MILLISECONDS);
    }
}
