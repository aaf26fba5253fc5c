/*
 * A client for the API registered under the name ClientNotification.API that leaves all behaviour
 * to ApiClientBase. The static API descriptor pairs that name with a client factory and default
 * options. It is built once at class load, and callers pass it back into the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ClientNotificationClient extends ApiClientBase {
    public static final NamedPair API;

    static {
        ApiOptions options = new ApiOptions();   
        PlayServicesClientFactory factory = new PlayServicesClientFactory();

        API = new NamedPair(
                "ClientNotification.API",
                factory,
                options
        );
    }

    
    public ClientNotificationClient(Context context,
                                    Activity activity,
                                    NamedPair api,
                                    ActivityComponents components,
                                    MainLooperScheduler scheduler) {
        super(context, activity, api, components, scheduler);
    }
}
