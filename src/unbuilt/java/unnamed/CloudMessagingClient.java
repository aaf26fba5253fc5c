/*
 * ApiClientBase subclass for the "CloudMessaging.API" descriptor; its constructor forwards every
 * argument unchanged to the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class CloudMessagingClient extends ApiClientBase {
    /**
     * Static descriptor built once at class load from a CloudMessagingApiBuilder and default
     * ApiOptions.
     */
    public static final NamedPair API;

    static {
        ApiOptions apiOptions = new ApiOptions();
        CloudMessagingApiBuilder builder = new CloudMessagingApiBuilder();
        API = new NamedPair("CloudMessaging.API", builder, apiOptions);
    }

    public CloudMessagingClient(Context context, Activity activity, NamedPair namedPair, ActivityComponents activityComponents, MainLooperScheduler scheduler) {
        super(context, activity, namedPair, activityComponents, scheduler);
    }
}
