/*
 * API client subclass that forwards all of its constructor arguments to ApiClientBase. It exposes
 * a shared NamedPair descriptor, built at class load under the name ClientThrottling.API with a
 * new GmsClientBuilder and ApiOptions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ThrottlingApiClient extends ApiClientBase {
    public static final NamedPair API;

    static {
        ApiOptions apiOptions = new ApiOptions();
        GmsClientBuilder gmsClientBuilder = new GmsClientBuilder();
        API = new NamedPair("ClientThrottling.API", gmsClientBuilder, apiOptions);
    }

    public ThrottlingApiClient(Context context, Activity activity, NamedPair namedPair, ActivityComponents activityComponents, MainLooperScheduler mainLooperScheduler) {
        super(context, activity, namedPair, activityComponents, mainLooperScheduler);
    }
}
