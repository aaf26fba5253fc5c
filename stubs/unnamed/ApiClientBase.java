package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

/**
 * Stands in for the play services API client base: there is no play services process here to bind,
 * so each call is answered as on a device without it, with the SERVICE_MISSING status (code 1).
 */
public abstract class ApiClientBase implements ProviderHolder6 {
    public static final Object LOCK = new Object();
    public final Context context;
    public final NamedPair api;
    public final ActivityComponents options;

    public ApiClientBase(Context context, Activity activity, NamedPair api, ActivityComponents options,
            MainLooperScheduler settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
    }

    /** Runs the call against the (missing) service; the returned task holds its outcome. */
    public final SuccessTask submitCall(int method, FeatureCheckBuilder call) {
        TaskCompletionBridge bridge = new TaskCompletionBridge();
        call.apiClient.run(this.context, bridge);
        return bridge.task;
    }

    @Override
    public final ResultKey getResultKey() {
        ResultKey key = new ResultKey();
        key.kind = this.api;
        key.source = this.options;
        key.hashValue = Objects.hash(this.api, this.options, null);
        return key;
    }

    /** Fails: the APIs are unavailable without play services. */
    public static SuccessTask checkAvailability(ApiRequestDefaults availability, ProviderHolder6 api,
            ProviderHolder6[] others) {
        return TaskUtils.forException(new Exception(StatusCodeText.describe(1)));
    }
}
